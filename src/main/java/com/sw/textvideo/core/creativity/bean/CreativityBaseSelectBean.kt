/*
 * A named option with a selection flag that defaults to false.
 */
package com.sw.textvideo.core.creativity.bean

class CreativityBaseSelectBean(var name: String, var isSelect: Boolean = false)
