/*
 * Shows a list of ColorModel entries as tinted dots, marks the selected one and reports taps to
 * the caller's onClick. The list is replaced through ListAdapter.submitList, and DiffCallback
 * compares old and new entries off the main thread.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.databinding.ColorItemViewBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ColorModel

/**
 * Row of key tint colours; the selected colour shows its ring.
 */
class ColorThemeAdapter(
    private val onClick: (ColorModel) -> Unit,
) : ListAdapter<ColorModel, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Identity is the colour value, so two entries with the same colour count as the same row. A
     * change in isSelected alone then rebinds that row instead of moving it.
     */
    private object DiffCallback : DiffUtil.ItemCallback<ColorModel>() {
        override fun areItemsTheSame(oldItem: ColorModel, newItem: ColorModel): Boolean =
            oldItem.color == newItem.color

        override fun areContentsTheSame(oldItem: ColorModel, newItem: ColorModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ColorItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bindData(currentList[position])
    }

    private inner class VH(private val binding: ColorItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(m: ColorModel) {
            // color is nullable on the model; a null colour throws NullPointerException during
            // binding.
            binding.colorView.backgroundTintList = ColorStateList.valueOf(m.color!!)
            binding.layoutSelection.visibility = if (m.isSelected) View.VISIBLE else View.GONE
            // The listener is set again on each bind, so a recycled view reports the model it
            // shows now.
            itemView.setOnClickListener {
                onClick(m)
            }
        }
    }
}
