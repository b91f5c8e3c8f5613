/*
 * Base fragment for data-bound screens. binding is set in onCreateView and viewModel in
 * onViewCreated, so neither may be read before those callbacks run. The view model's loadingChange
 * is linked to showLoading and hideLoading before the init hooks run, so loading started in
 * initData is already shown.
 */
package com.sw.basiclib.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.base.BaseFragment

/**
 * onCreateView binds getLayout(); onViewCreated creates the VM type argument (scoped to this
 * fragment), then runs initIntentData, initData, initView, initListener, initResponseListener;
 * onResume runs initResume.
 */
abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner is used rather than the fragment, so bound LiveData and the loading
        // observer stop when the view is destroyed while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // The subclass must name a concrete VM type argument for viewModelClass to read. Scoping
        // to this fragment gives a re-created view the same view model back.
        viewModel = ViewModelProvider(this)[viewModelClass(javaClass, BaseMvvmFragment::class.java)]
        viewModel.loadingChange.observe(viewLifecycleOwner) { if (it) showLoading() else hideLoading() }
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
