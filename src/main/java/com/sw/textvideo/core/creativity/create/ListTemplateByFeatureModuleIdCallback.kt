/*
 * A function object with no arguments; calling it does nothing.
 */
package com.sw.textvideo.core.creativity.create

object ListTemplateByFeatureModuleIdCallback : () -> Unit {
    override fun invoke() {
    }
}
