/*
 * An empty view model that has no state or methods of its own.
 */
package com.sw.textvideo.core.creativity.same

import com.sw.basiclib.base.mvvm.BaseViewModel

class CreativityIndexSameViewModel : BaseViewModel() {

}
