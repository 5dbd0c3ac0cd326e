/*
 * Lists languages with a flag, an English name and a checked state, and passes the tapped item
 * together with its adapter position to the callback. Submitted lists are diffed by id and by
 * equality, so a change in isSelected rebinds just that row. Each bind also rebuilds the tint of
 * the selection control.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.databinding.LanguageItemBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.CountriesModel

class LanguagesAdapter(
    private val onCallback: (CountriesModel, Int) -> Unit,
) :
    ListAdapter<CountriesModel, LanguagesAdapter.ItemViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<CountriesModel>() {

        override fun areItemsTheSame(
            oldItem: CountriesModel,
            newItem: CountriesModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CountriesModel,
            newItem: CountriesModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // The position is handed to bind only so the click callback can report it alongside the
        // item.
        holder.bind(item, position)
    }

    inner class ItemViewHolder(private val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CountriesModel, position: Int) {
            binding.imgIsSelected.isChecked = item.isSelected
            binding.imgFlag.setImageResource(item.flag)
            binding.tvCountryName.text = item.engName

            // The position is fixed when the row is bound, and the callback receives that bound
            // value.
            itemView.setOnClickListener {
                onCallback(item, position)
            }

            // ColorStateList uses the first spec that matches, so the negated enabled entry comes
            // first. A disabled control is tinted white and an enabled one black.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled) // enabled
            )

            val colors = intArrayOf(
                ContextCompat.getColor(binding.root.context, android.R.color.white), // disabled
                ContextCompat.getColor(binding.root.context, android.R.color.black) // enabled
            )
            // invalidate redraws the control so the new tint shows straight away.
            binding.imgIsSelected.buttonTintList = ColorStateList(states, colors)
            binding.imgIsSelected.invalidate()
            
        }


    }


}
