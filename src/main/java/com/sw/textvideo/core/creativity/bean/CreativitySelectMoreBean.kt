/*
 * Groups LensDesc options under a display name and an integer type.
 */
package com.sw.textvideo.core.creativity.bean

class CreativitySelectMoreBean(
    var type: Int, var name: String, var list: List<CreativityBaseSettingBean.LensDesc>
) {
}
