/*
 * Binds each plan step and builds one text view per station name in the step's station container.
 * The expanded flag is kept in the item, so the state survives rebinds. onStepClick flips the flag
 * and reapplies the visibility and arrow rotation, and row and arrow taps each get a listener
 * carrying the adapter, binding, position and step.
 */
package com.mellavel.buserwu.ui.adapter

import android.view.View
import android.widget.TextView
import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.entity.SchemeBusStep
import com.mellavel.buserwu.databinding.ItemLineDetailBinding
import com.welsalia.base.arch.list.BaseListAdapter
import listener.LineDetailBindingClickListener
import listener.LineDetailItemClickListener

/** The steps of a plan; a tap on a step or its arrow opens or closes its station list. */
class LineDetailAdapter : BaseListAdapter<SchemeBusStep>(R.layout.item_line_detail) {
    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemLineDetailBinding
        val item = items[position]
        // Rows are recycled, so the old station views are removed before the new names are added.
        binding.llStations.removeAllViews()
        item.stations.forEach { name ->
            binding.llStations.addView(TextView(binding.root.context).apply { text = name; setPadding(0, 8, 0, 8) })
        }
        showStations(binding, item)
        binding.root.setOnClickListener(LineDetailItemClickListener(this, binding, position, item))
        binding.ivArrow.setOnClickListener(LineDetailBindingClickListener(this, binding, position, item))
    }

    companion object {
        @JvmStatic
        fun onStepClick(binding: ItemLineDetailBinding, item: SchemeBusStep) {
            item.isExpand = !item.isExpand
            showStations(binding, item)
        }

        private fun showStations(binding: ItemLineDetailBinding, item: SchemeBusStep) {
            binding.llStations.visibility = if (item.isExpand) View.VISIBLE else View.GONE
            // When expanded, 180° turns the arrow to point the other way.
            binding.ivArrow.rotation = if (item.isExpand) 180f else 0f
        }
    }
}
