/*
 * Holds per-feature usage limits as mutable integers that default to 0; toString omits videoLimit.
 */
package com.sw.textvideo.bean

class CountLimitBean  {
    var aiLimit = 0         //AI文案生成次数限制
    var assistLimit = 0
    var callLimit = 0
    var countLimit = 0
    var drawLimit = 0
    var toolLimit = 0
    var videoLimit = 0

    override fun toString(): String {
        return "CountLimitBean(countLimit=$countLimit, aiLimit=$aiLimit, assistLimit=$assistLimit, drawLimit=$drawLimit, toolLimit=$toolLimit, callLimit=$callLimit)"
    }

}
