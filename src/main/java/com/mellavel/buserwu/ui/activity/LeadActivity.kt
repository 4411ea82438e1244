/*
 * Shows the lead layout with the activity as its click handler. clickStart writes false under the
 * first-run key in the preferences file that SplashActivity reads, so later launches skip this
 * page, and then opens MainActivity and closes.
 */
package com.mellavel.buserwu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.constant.CommonConstants
import com.mellavel.buserwu.databinding.ActivityLeadBinding

/** The lead page of the first run; its button marks the first run done and opens main. */
class LeadActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityLeadBinding>(this, R.layout.activity_lead).onClickListener = this
    }

    fun clickStart() {
        getSharedPreferences(SplashActivity.PREFS, Context.MODE_PRIVATE).edit().putBoolean(CommonConstants.IS_FIRST, false).apply()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
