/*
 * One action run when the user confirms, as PermissionUtil's dialog does.
 */
package com.sw.basiclib.interfaces

interface SingleListener {
    fun onConfirm()
}
