/*
 * Adapter that shows ToneModel entries, each as an icon and a name, and reports taps. setData
 * replaces the whole list and rebinds every row. onBindViewHolder attaches a click handler on each
 * bind; the handler stores the tapped index globally through setSelectedTone and then calls the
 * listener.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.tone

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brarivan.keyboard.bigkeysfortyping.databinding.ToneAdapterLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.setSelectedTone

/**
 * The tone grid. A tap records the tone and hands its position and icon to the listener.
 */
class ToneAdapter(
    var listener: ToneInterface
) : RecyclerView.Adapter<ToneAdapter.viewHolder>() {

    /**
     * Holds its own copy of the items, so changes to the list passed to setData show only after
     * another setData call.
     */
    private val tones = ArrayList<ToneModel>()

    fun setData(items: ArrayList<ToneModel>) {
        tones.clear()
        tones.addAll(items)
        notifyDataSetChanged()
    }

    class viewHolder(val binding: ToneAdapterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: ToneModel) {
            binding.icon.setImageResource(model.icon)
            binding.name.text = model.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(
            ToneAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val model = tones[position]
        holder.itemView.setOnClickListener {
            // Stored before the listener runs, so code the listener triggers already sees the new
            // index from getSelectedTone().
            setSelectedTone(position)
            listener.onItemClick(position, model.icon)
        }
        holder.onBind(model)
    }

    override fun getItemCount(): Int {
        return tones.size
    }
}
