/*
 * Holds the user's current point count and the amount just bought.
 */
package com.sw.textvideo.core.score.bean

class BuyPointBean{
    var userPoint = 0 //现在拥有的秘钥
    var buyPoint = 0 //本次购买的秘钥
}
