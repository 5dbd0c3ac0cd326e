/*
 * Shows keyboard settings entries as a list of rows, each with text, an icon and a selection
 * marker, and passes a tapped row's model to the callback given at construction. ListAdapter diffs
 * each submitted list by id and by full equality, so only rows whose data changed are rebound.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.databinding.KeyboardSettingItemBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.KbSettingModel

class KeyboardSettingAdapter(
    private val onclick: (KbSettingModel) -> Unit,
) : ListAdapter<KbSettingModel, RecyclerView.ViewHolder>(
    DiffCallback,
) {

    /**
     * Rows are matched by id, and a matched row is rebound only when equality reports a changed
     * field, for example isSelected flipping.
     */
    private object DiffCallback : DiffUtil.ItemCallback<KbSettingModel>() {
        override fun areItemsTheSame(oldItem: KbSettingModel, newItem: KbSettingModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: KbSettingModel, newItem: KbSettingModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KeyboardSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bindData(currentList[position])
    }

    private inner class VH(private val binding: KeyboardSettingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(m: KbSettingModel) {

            binding.tv.text = m.text
            binding.image.setImageResource(m.res)
            // Both branches are set because a recycled row may still show the marker from the item
            // it held before.
            binding.view.visibility = if (m.isSelected) View.VISIBLE else View.GONE
            // The listener captures this row's model, so every rebind replaces it with the new
            // item's model.
            itemView.setOnClickListener {

                onclick(m)
            }
        }
    }
}
