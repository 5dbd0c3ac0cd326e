/*
 * Shows each FlagsDataModel as one RecyclerView row whose text is its flagEmoji. Tapping a row
 * hands that emoji string to the caller's onItemClick callback.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brarivan.keyboard.bigkeysfortyping.databinding.FlagsRvLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.models.FlagsDataModel

class FlagsAdapter(
    val countryCodesList: ArrayList<FlagsDataModel>,
    var onItemClick: (String) -> Unit
) : RecyclerView.Adapter<FlagsAdapter.viewHolder>(){

    /**
     * Appends rather than replaces, so entries passed in twice appear twice. The list is the one
     * given to the constructor, so the caller sees the additions too.
     */
    fun setData(countryCodes: ArrayList<FlagsDataModel>){
        countryCodesList.addAll(countryCodes)
        notifyDataSetChanged()
    }

    class viewHolder(val binding: FlagsRvLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: FlagsDataModel) {
            binding.flagView.text=model.flagEmoji


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagsAdapter.viewHolder {
        return viewHolder(
            FlagsRvLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FlagsAdapter.viewHolder, position: Int) {
        val modell = countryCodesList[position]
        // The listener is set again on each bind, so a recycled holder reports the emoji of the
        // position it now shows.
        holder.itemView.setOnClickListener {

            onItemClick(modell.flagEmoji)
        }
        holder.onBind(modell)
    }

    override fun getItemCount(): Int {
        return countryCodesList.size
    }
}
