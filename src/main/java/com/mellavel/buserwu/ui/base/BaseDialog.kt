/*
 * Gives each dialog a data-bound view whose layout id is looked up for the concrete subclass
 * through layoutId. onCreateView inflates and stores the binding, then onViewCreated runs the
 * three hooks in a fixed order. Subclasses reach the binding through requireBinding.
 */
package com.mellavel.buserwu.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.mellavel.buserwu.codegenerator.LayoutType
import com.mellavel.buserwu.codegenerator.layoutId

/** A data-bound dialog whose layout is named after the class (HpDialog -> dialog_hp). */
abstract class BaseDialog<B : ViewDataBinding> : DialogFragment() {
    /**
     * Null until onCreateView has run.
     */
    private var binding: B? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        val bound = DataBindingUtil.inflate<B>(inflater, LayoutType.dialog.layoutId(requireContext(), javaClass), container, false)
        binding = bound
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBinding runs first, so initView and initListener already see the binding variables
        // set.
        initBinding()
        initView()
        initListener()
    }

    /**
     * Throws NullPointerException if called before onCreateView has stored a binding.
     */
    fun requireBinding(): B = binding!!

    abstract fun initView()

    abstract fun initBinding()

    abstract fun initListener()
}
