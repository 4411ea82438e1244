/*
 * A dialog whose only setup step passes the dialog itself to the layout binding as its click
 * listener.
 */
package com.mellavel.buserwu.ui.dialog

import com.mellavel.buserwu.databinding.DialogHpBinding
import com.mellavel.buserwu.ui.base.BaseDialog

class HpDialog(val hpClick: () -> Unit) : BaseDialog<DialogHpBinding>() {

    override fun initView() {

    }

    override fun initBinding() {
        requireBinding().setOnClickListener(this)
    }

    override fun initListener() {

    }
}
