/*
 * Shows a loading image that spins endlessly while the dialog is open. initView builds and starts
 * the rotation animator, and onDismiss ends it.
 */
package com.mellavel.buserwu.ui.dialog

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator
import com.mellavel.buserwu.databinding.DialogLoadingBinding
import com.mellavel.buserwu.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {

    private var animator: ObjectAnimator? = null

    override fun initView() {
        animator = ObjectAnimator.ofFloat(requireBinding().ivLoading, "rotation", 0f, 360f).apply {
            // One full 0 to 360 degree turn every 1000 ms at constant speed, restarting from 0
            // after each turn.
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        animator?.start()
    }

    override fun initBinding() {

    }

    override fun initListener() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        animator?.apply {
            // The safe call skips the block if initView never created the animator, and the check
            // skips end() if the animator is not running.
            if (isStarted) {
                end()
            }
        }
    }
}
