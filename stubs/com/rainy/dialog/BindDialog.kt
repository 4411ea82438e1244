// Stand-in for com.rainy.dialog's bindDialog: a DialogFragment showing a data-bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun <B : ViewDataBinding> bindDialog(block: BindDialog<B>.() -> Unit): BindDialog<B> = BindDialog<B>().apply(block)

class BindDialog<B : ViewDataBinding> : DialogFragment() {
  var dimAmount = 0.5f
  var layoutId = 0
  var gravity = Gravity.CENTER
  private var created: ((B, Dialog?) -> Unit)? = null

  /** [block] runs once the layout is inflated, with its binding and this fragment's dialog. */
  fun onCreate(block: (binding: B, dialog: Dialog?) -> Unit) { created = block }

  fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "BindDialog")

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
    DataBindingUtil.inflate<B>(inflater, layoutId, container, false).also { created?.invoke(it, dialog) }.root

  override fun onStart() {
    super.onStart()
    dialog?.window?.run { setDimAmount(dimAmount); setGravity(gravity) }
  }
}
