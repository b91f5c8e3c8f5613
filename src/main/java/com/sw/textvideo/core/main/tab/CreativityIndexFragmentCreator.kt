/*
 * Supplies a fresh CreativityIndexFragment on each call, as a no-argument factory typed as a
 * generic MVVM fragment.
 */
package com.sw.textvideo.core.main.tab

import androidx.databinding.ViewDataBinding
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.textvideo.core.creativity.index.CreativityIndexFragment

/**
 * 创作首页
 */
internal object CreativityIndexFragmentCreator: () -> BaseMvvmFragment<out ViewDataBinding, out BaseViewModel> {
    /**
     * A new instance is returned every call and never cached.
     */
    override fun invoke() = CreativityIndexFragment()
}
