/*
 * A confirm/cancel message dialog. initView applies one text-setting function to each of the four
 * text views, then hides the title if its text is empty. initListener makes both buttons dismiss
 * the dialog. Each styler is a plain function of TextView, so each one decides the text shown in
 * its view.
 */
package com.mellavel.buserwu.ui.dialog

import android.view.View
import android.widget.TextView
import com.mellavel.buserwu.databinding.DialogMessageBinding
import com.mellavel.buserwu.ui.base.BaseDialog

class MessageDialog : BaseDialog<DialogMessageBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each field holds the nested object of the same name. A null field would leave that view with
     * the text the layout gave it.
     */
    private val titleStyler: TitleStyler? = TitleStyler
    private val contentStyler: ContentStyler? = ContentStyler
    private val confirmStyler: ConfirmStyler? = ConfirmStyler
    private val cancelStyler: CancelStyler? = CancelStyler
    private val cancelable = true

    override fun initView() {
        titleStyler?.let {
            it(requireBinding().tvTitle)
        }
        contentStyler?.let {
            it(requireBinding().tvContent)
        }
        confirmStyler?.let {
            it(requireBinding().tvPositive)
        }
        cancelStyler?.let {
            it(requireBinding().tvNegative)
        }

        // Runs after the stylers so it sees the text they set. With TitleStyler in place the title
        // text is "提示", so the title is shown.
        requireBinding().tvTitle.visibility = if (requireBinding().tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE

    }

    override fun initBinding() {

    }

    override fun initListener() {
        requireBinding().tvPositive.setOnClickListener {
            // cancelable is fixed at true, so confirm always dismisses. The cancel button
            // dismisses without checking it.
            if (cancelable) dismiss()
        }
        requireBinding().tvNegative.setOnClickListener {
            dismiss()
        }
    }

    object TitleStyler : Function1<TextView, Unit> {
        override fun invoke(view: TextView) {
            view.text = "提示"
        }
    }

    object ContentStyler : Function1<TextView, Unit> {
        override fun invoke(view: TextView) {
            view.text = "这是一段内容"
        }
    }

    object ConfirmStyler : Function1<TextView, Unit> {
        override fun invoke(view: TextView) {
            view.text = "确定"
        }
    }

    object CancelStyler : Function1<TextView, Unit> {
        override fun invoke(view: TextView) {
            view.text = "取消"
        }
    }
}
