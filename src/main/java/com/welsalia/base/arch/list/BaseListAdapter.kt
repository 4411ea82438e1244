package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of data-bound rows: each row inflates layoutId and gets its item as the `item` variable
 * (BR id 5). A tap on a row calls onItemClick with its position.
 */
open class BaseListAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BaseListAdapter.Holder>() {
    var items: MutableList<T> = mutableListOf()
    var onItemClick: (Int) -> Unit = {}

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @Suppress("UNCHECKED_CAST")
    fun submitList(list: MutableList<*>) {
        items = list as MutableList<T>
        notifyDataSetChanged()
    }

    fun setData(list: List<*>) = submitList(list.toMutableList())

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(ITEM, items[position])
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    companion object {
        const val ITEM = 5
    }
}
