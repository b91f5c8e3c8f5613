package com.sw.basiclib.base.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.base.BaseActivity
import java.lang.reflect.ParameterizedType

/**
 * onCreate binds getLayout(), creates the VM type argument through ViewModelProvider, then runs
 * initIntentData, initData, initView, initListener, initResponseListener; onResume runs initResume.
 */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun getLayout(): Int
    abstract fun initIntentData()
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()
    abstract fun initResume()

    /** Observers of the view model's LiveData. */
    open fun initResponseListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[viewModelClass(javaClass, BaseMvvmActivity::class.java)]
        viewModel.loadingChange.observe(this) { if (it) showLoading() else hideLoading() }
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }
}

/** The VM class given as the second type argument of base on clazz's superclass chain. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClass(clazz: Class<*>, base: Class<*>): Class<VM> {
    var type = clazz.genericSuperclass
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    val arg = type.actualTypeArguments[1]
    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<VM>
}
