package com.sw.textvideo.risk

/** The answer of app/checkDeviceNew: risk true for a device judged risky (emulator, adb on). */
class RiskBean {
    var risk: Boolean = true
}
