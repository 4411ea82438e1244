/*
 * Base for data-bound pages. onCreateView inflates the layout resolved for the concrete class,
 * ties the binding to the view's lifecycle and keeps it in mBinding. onViewCreated then runs the
 * five hooks. Subclasses fetch the binding cast to their own binding type, and hand out their view
 * model through createViewModel.
 */
package com.mellavel.buserwu.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.mellavel.buserwu.codegenerator.LayoutType
import com.mellavel.buserwu.codegenerator.layoutId
import com.welsalia.base.arch.BaseViewModel

/**
 * A data-bound page whose layout is named after the class (CompassFragment -> fragment_compass).
 * Once the view exists the hooks run in order: initBinding, initView, initData, initListener,
 * loadData.
 */
abstract class BaseFragment : Fragment() {
    private var mBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, LayoutType.fragment.layoutId(requireContext(), javaClass), container, false
        )
        // Layout expressions that read LiveData are then observed only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
        initView()
        initData()
        initListener()
        loadData()
    }

    /**
     * The cast is unchecked, so asking for the wrong binding type fails only where the caller uses
     * the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> requireBinding(): T = mBinding as T

    /**
     * Same result as requireBinding, under a second name.
     */
    fun <T : ViewDataBinding> binding(): T = requireBinding()

    /**
     * Calls createViewModel on each use and casts its result to the caller's type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseViewModel> requireViewModel(): T = createViewModel() as T

    /**
     * May return null, as HomeFragment does when a page has no view model of its own.
     */
    abstract fun createViewModel(): BaseViewModel?

    abstract fun initBinding()

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    /**
     * Runs last, after listeners are attached.
     */
    abstract fun loadData()
}
