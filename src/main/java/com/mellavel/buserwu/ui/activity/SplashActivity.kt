/*
 * Waits for consent to the privacy notice, then opens the lead page on the first run or the main
 * screen otherwise. The consent flag comes from the base splash activity. Once it turns true, next
 * reads the first-run flag from the "app" preferences, which LeadActivity sets to false.
 */
package com.mellavel.buserwu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.mellavel.buserwu.data.constant.CommonConstants
import com.welsalia.common.module.AhzySplashActivity
import listener.TripMenuClickListener

/** The launcher: asks for consent to the privacy terms, then opens the lead page once, else main. */
class SplashActivity : AhzySplashActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        agreed.observe(this, SplashObserver { if (it == true) next() })
    }

    override fun showPrivacy() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("隐私政策")
            .setMessage("我们会使用定位信息为您查询公交线路与周边地点，请阅读并同意隐私政策后继续使用。")
            .setCancelable(false)
            .setPositiveButton("同意", null)
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
        // The handler is attached after show, replacing the default click behaviour that would
        // dismiss the dialog on its own.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(TripMenuClickListener(2, dialog, this))
    }

    private fun next() {
        val first = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(CommonConstants.IS_FIRST, true)
        startActivity(Intent(this, if (first) LeadActivity::class.java else MainActivity::class.java))
        finish()
    }

    companion object {
        const val PREFS = "app"
    }
}
