/*
 * Formats a nullable price: null gives "", a whole value drops its decimals (12.0 gives "12"), and
 * any other value keeps two decimals (12.5 gives "12.50").
 */
package com.sw.textvideo.util

object StringShowUtil {
    @JvmStatic
    fun floatString(price: Float?): String {
        val priceStr: String
        if (price == null) {
            return ""
        }
        priceStr = if (price % 1 == 0F) {
            price.toInt().toString()
        } else {
            String.format("%.2f", price)
        }
        return priceStr
    }
}
