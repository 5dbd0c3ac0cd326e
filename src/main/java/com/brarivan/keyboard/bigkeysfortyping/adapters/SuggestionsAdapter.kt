/*
 * Holds word suggestions in a plain mutable list, binds each one to a text row, and calls
 * onItemClicked with the word of a tapped row. submit swaps in the given list and signals a full
 * data change, so every visible row is rebound.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.databinding.ListItemSuggestionsBinding
import com.brarivan.keyboard.bigkeysfortyping.models.SuggestionModel
import java.util.ArrayList
import javax.inject.Inject

class SuggestionsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, taps on a suggestion do nothing.
     */
    var onItemClicked: ((String) -> Unit)? = null
    var list: MutableList<SuggestionModel> = ArrayList()

    /**
     * The passed list is held by reference, not copied, and becomes the adapter's own list.
     */
    fun submit(suggestions: MutableList<SuggestionModel>) {
        list.clear()
        list = suggestions
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListItemSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            VH(this)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(list[position])
    }

    inner class VH(private val binding: ListItemSuggestionsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(m: SuggestionModel) {

            binding.run {
                // A null name clears the text and click listener left by the row's previous binding.
                tvSuggestion.text = m.name
                tvSuggestion.setOnClickListener(null)
                m.name?.let { word ->
                    tvSuggestion.text = word
                    // Only a non-null word gets a listener, so the callback never receives null.
                    tvSuggestion.setOnClickListener {
                        onItemClicked?.invoke(word)
                    }
                }
            }
        }
    }

    /**
     * The count is read from whichever list submit last assigned.
     */
    override fun getItemCount(): Int = list.size
}
