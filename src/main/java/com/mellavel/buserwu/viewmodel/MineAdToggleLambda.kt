package com.mellavel.buserwu.viewmodel

import com.mellavel.buserwu.data.constant.AdConstants
import com.welsalia.common.util.OptionUtil

internal class MineAdToggleLambda(private val viewModel: MineViewModel) :
  Function1<Boolean, Unit> {
  override fun invoke(isVip: Boolean) {
    // A VIP never sees it; otherwise the haoping option decides.
    viewModel.adStatus.value =
      if (isVip) {
        false
      } else {
        OptionUtil.isEnabled(AdConstants.AdOption.haoping)
      }
  }
}
