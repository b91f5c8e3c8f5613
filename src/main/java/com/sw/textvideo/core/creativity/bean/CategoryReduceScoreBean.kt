/*
 * Carries a single integer cost value, with no defaults or validation.
 */
package com.sw.textvideo.core.creativity.bean

data class CategoryReduceScoreBean(val cost: Int)
