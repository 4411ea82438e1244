/*
 * Binds trip rows and sets a new click listener on each bound row, built from 0, this adapter and
 * the trip at that position.
 */
package com.mellavel.buserwu.ui.adapter

import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.entity.TripEntity
import com.welsalia.base.arch.list.BaseListAdapter
import listener.TripMenuClickListener

class TripAdapter : BaseListAdapter<TripEntity>(R.layout.item_trip) {
    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener(TripMenuClickListener(0, this, items[position]))
    }
}
