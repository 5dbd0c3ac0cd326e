/*
 * Keeps a growing list of translated exchanges for a RecyclerView, newest at the top. submitItem
 * inserts an item, notifies the view of one insertion at position 0 and reports the new count to
 * the callback set by setOnListUpdated. Rows show both flags, the input text and the translated
 * text. Their buttons copy the output or speak it with the shared Speaker, and stopSpeaker halts
 * that Speaker.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.databinding.ListItemConversationBinding
import com.brarivan.keyboard.bigkeysfortyping.models.ConversationModel
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker
import com.brarivan.keyboard.bigkeysfortyping.utils.copyText
import com.brarivan.keyboard.bigkeysfortyping.utils.getLanguageFlag
import javax.inject.Inject

/**
 * Translated conversation rows, newest first; each row copies or speaks its translation.
 */
class ConversationAdapter @Inject constructor(private val speaker: Speaker) :
    RecyclerView.Adapter<ConversationAdapter.VH>() {

    /**
     * Owned only by this adapter. Nothing here removes items, so the list only grows while the
     * adapter lives.
     */
    private val list: MutableList<ConversationModel> = ArrayList()
    private var onListUpdated: ((Int) -> Unit)? = null

    fun setOnListUpdated(callback: (Int) -> Unit) {
        onListUpdated = callback
    }

    fun submitItem(item: ConversationModel) {
        // Inserting at index 0 and notifying position 0 keeps the newest item first. For example,
        // with two rows, a third goes to position 0 and the callback receives 3.
        list.add(0, item)
        notifyItemInserted(0)
        onListUpdated?.invoke(list.size)
    }

    fun stopSpeaker() {
        speaker.stopSpeaker()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ListItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class VH(private val binding: ListItemConversationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(m: ConversationModel) {
            binding.run {
                val context = root.context
                tvInputText.text = m.inputText
                tvOutputLanguage.text = m.outputLanguage
                tvOutputText.text = m.outputText
                getLanguageFlag(context, m.inputLanguage) { ivInputFlag.setImageResource(it) }
                getLanguageFlag(context, m.outputLanguage) { ivOutputFlag.setImageResource(it) }
                ivCopy.setOnClickListener { copyText(context, m.outputText) }
                // Speech uses outputLanguageCode, while the row's label shows outputLanguage, so
                // the model needs both set for the row to match what is spoken.
                ivSpeak.setOnClickListener { speaker.speakText(m.outputText, m.outputLanguageCode) }
            }
        }
    }
}
