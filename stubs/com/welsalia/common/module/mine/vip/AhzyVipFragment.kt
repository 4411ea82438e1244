// Stand-in for the maker's VIP / payment screen (com.welsalia.common.module.mine.vip): no payment here, so it answers unpaid.
package com.welsalia.common.module.mine.vip

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mellavel.buserwu.ui.activity.ActivityResultHandler

class AhzyVipFragment : Fragment() {
  companion object {
    /** Set only by tests; nothing on this machine can pay. */
    @VisibleForTesting @JvmStatic var paid = false

    @JvmStatic fun isVip(): Boolean = paid
  }

  /** Registers the VIP screen's result launcher (result kind 1) when its owner is created. */
  class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
      launcher = registry.register("vip", owner, ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))
    }
  }
}
