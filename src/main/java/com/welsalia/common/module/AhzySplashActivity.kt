package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

/**
 * The splash screen: until the user agrees to the privacy terms, showPrivacy asks for it; proceed
 * records the consent and sets agreed, which the app observes to move on.
 */
abstract class AhzySplashActivity : AppCompatActivity() {
    val agreed = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(AGREED, false)) {
            proceed(this)
        } else {
            showPrivacy()
        }
    }

    abstract fun showPrivacy()

    companion object {
        private const val PREFS = "ahzy"
        private const val AGREED = "privacy_agreed"

        fun proceed(activity: AhzySplashActivity) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(AGREED, true).apply()
            activity.agreed.value = true
        }
    }
}
