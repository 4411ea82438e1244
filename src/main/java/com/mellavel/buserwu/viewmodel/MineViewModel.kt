package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment

class MineViewModel(app: Application) : AhzyViewModel(app) {
    /** Whether the 好评 entry shows: never for a VIP, else as the remote switch says. */
    val adStatus = MutableLiveData<Boolean>()

    init {
        MineAdToggleLambda(this).invoke(AhzyVipFragment.isVip())
    }
}
