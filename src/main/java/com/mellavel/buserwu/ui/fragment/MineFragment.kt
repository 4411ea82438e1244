/*
 * Builds the rows of the mine tab at run time by inflating mine_item into llItems: a version row,
 * then a praise row. Tapping praise opens HpDialog with a callback that opens the store page, and
 * adStatus toggles that row's visibility. initData registers the VIP result observer against the
 * activity's result registry.
 */
package com.mellavel.buserwu.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import com.mellavel.buserwu.R
import com.mellavel.buserwu.databinding.FragmentMineBinding
import com.mellavel.buserwu.databinding.MineItemBinding
import com.mellavel.buserwu.ui.activity.CallbackObserver
import com.mellavel.buserwu.ui.base.BaseFragment
import com.mellavel.buserwu.ui.dialog.HpDialog
import com.mellavel.buserwu.viewmodel.MineViewModel
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The mine tab: the app's version and, while adStatus allows it, the 好评 entry. */
class MineFragment : BaseFragment() {
    private val viewModel: MineViewModel by viewModel()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initBinding() {
        requireBinding<FragmentMineBinding>().onClickListener = this
        requireBinding<FragmentMineBinding>().viewModel = viewModel
    }

    override fun initView() {
        // The version text is a fixed string; it is not read from the package.
        addItem("当前版本 1.0")
        val praise = addItem("给个好评")
        // The dialog goes into the child fragment manager under the tag "hp".
        praise.root.setOnClickListener { HpDialog { openStore() }.show(childFragmentManager, "hp") }
        viewModel.adStatus.observe(viewLifecycleOwner, CallbackObserver(0) {
            // Only true shows the row; false or null hides it.
            praise.root.visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun addItem(title: String): MineItemBinding {
        // attachToParent is true, so each row is appended to llItems as it is inflated, in call
        // order.
        val item = DataBindingUtil.inflate<MineItemBinding>(layoutInflater, R.layout.mine_item, requireBinding<FragmentMineBinding>().llItems, true)
        item.title = title
        return item
    }

    private fun openStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun initData() {
        // The observer is tied to this fragment's lifecycle but uses the activity's registry.
        lifecycle.addObserver(AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry))
    }

    override fun initListener() {
    }

    override fun loadData() {
    }
}
