/*
 * Base activity for the app's main screen, with a fixed start order. onCreate looks the layout up
 * by name with getIdentifier in the running app's package, so binding is set before any hook runs.
 * provideViewModel comes first, then initView, initData and initListener, so each hook may rely on
 * the ones before it. onCreate does not keep the view model that provideViewModel returns.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

/** The app's main screen: it binds the app's `activity_main` layout, then runs the hooks in order. */
abstract class AhzyMainActivity : AppCompatActivity() {
    lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_main", "layout", packageName))
        provideViewModel()
        initView(savedInstanceState)
        initData()
        initListener()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun initListener()

    abstract fun provideViewModel(): BaseViewModel
}
