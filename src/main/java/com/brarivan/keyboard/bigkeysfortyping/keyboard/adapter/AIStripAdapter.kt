/*
 * Adapter that shows menu titles as plain text rows and reports a tap by row index. setData
 * replaces the titles with a copy and redraws every row. The index sent to the listener is the
 * row's position in that list, so the order of the titles given to setData decides which index
 * each action gets.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brarivan.keyboard.bigkeysfortyping.databinding.AiRvLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.listener.AIStripClickListener
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setSelectedItem

/**
 * The AI menu row. A tap records the position as the selected item before the listener runs, so
 * the service can route results by getSelectedItem().
 */
class AIStripAdapter(
    var listener: AIStripClickListener
) : RecyclerView.Adapter<AIStripAdapter.viewHolder>() {

    private val menuItems = ArrayList<String>()

    fun setData(items: ArrayList<String>) {
        menuItems.clear()
        menuItems.addAll(items)
        notifyDataSetChanged()
    }

    class viewHolder(val binding: AiRvLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(title: String) {
            binding.menuTitle.text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(
            AiRvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The handler is replaced on every bind, so a recycled row reports the position it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener {
            setSelectedItem(position)
            listener.onItemClick(position)
        }
        holder.onBind(menuItems[position])
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }
}
