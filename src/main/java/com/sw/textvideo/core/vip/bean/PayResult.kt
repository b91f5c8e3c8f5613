package com.sw.textvideo.core.vip.bean

/**
 * The map PayTask.payV2 answers: resultStatus "9000" means the cashier took the payment.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
