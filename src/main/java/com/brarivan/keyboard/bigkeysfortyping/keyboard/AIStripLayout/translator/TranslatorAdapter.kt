/*
 * Adapter for LanguageModel entries, each row a flag image and a language name. setData swaps in a
 * copy of the given list and redraws all rows. A tap writes the row's code and flag into the
 * shared selectedLanguaegsCode and selectedLangFlag values, which hold "en" and the English flag
 * until the first tap. It then passes the same pair to the listener.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.translator

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brarivan.keyboard.bigkeysfortyping.databinding.AiTranslatorRvLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.selectedLangFlag
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.selectedLanguaegsCode

import dev.patrickgold.florisboard.ime.translator.LanguageModel
import dev.patrickgold.florisboard.ime.translator.TranslationInterface

/**
 * The translator's language grid. A tap records the language and hands its code and flag to the
 * listener.
 */
class TranslatorAdapter(
    var listener: TranslationInterface
) : RecyclerView.Adapter<TranslatorAdapter.viewHolder>() {

    /**
     * Filled only through setData, and getItemCount reads its size, so the grid stays empty until
     * the first call.
     */
    private val languages = ArrayList<LanguageModel>()

    fun setData(items: ArrayList<LanguageModel>) {
        languages.clear()
        languages.addAll(items)
        notifyDataSetChanged()
    }

    class viewHolder(val binding: AiTranslatorRvLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(model: LanguageModel) {
            binding.flagCV.setImageResource(model.flag)
            binding.langName.text = model.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        return viewHolder(
            AiTranslatorRvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val model = languages[position]
        holder.itemView.setOnClickListener {
            // Both globals are set before the listener is called, so anything the listener starts
            // reads the new language.
            selectedLanguaegsCode = model.code
            selectedLangFlag = model.flag
            listener.onItemClick(model.code, model.flag)
        }
        holder.onBind(model)
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}
