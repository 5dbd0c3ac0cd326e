/*
 * Shows a searchable list of languages in which one entry is marked with a radio button. The
 * adapter keeps two lists. The full languageList gives the indices that identify a choice.
 * filteredList drives the rows and is replaced each time the filter publishes. The checked entry
 * starts from the position stored in PreferencesLocale and moves when a card is clicked. The whole
 * list then redraws. After each filter pass the optional filter callback gets the number of
 * visible rows.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.localization

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.databinding.LocalizationRvLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.ui.localization.utils.PreferencesLocale
import java.util.Locale

class LocalizationAdapter(
    private val appPreference: PreferencesLocale,
    private val languageList: List<LanguagesModel>,
    private val languageSelected: (Int) -> Unit
) : ListAdapter<LanguagesModel, LocalizationAdapter.ItemLanguageViewHolder>(LanguageDiffCallback()), Filterable {

    /**
     * Index into languageList, not filteredList. It is read once when the adapter is built, so a
     * later change to the stored preference is not seen by this instance.
     */
    private var selectedPosition = appPreference.localeSettings.languagePosition
    /**
     * A separate copy, so replacing or filtering it never touches languageList. It starts
     * unfiltered, so every language shows until the filter first runs.
     */
    private var filteredList = languageList.toMutableList()
    /**
     * Stays null until setFilterCallback is called; publishResults then skips the notification.
     */
    private var filterCallback: ((Int) -> Unit)? = null

    inner class ItemLanguageViewHolder(private val binding: LocalizationRvLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // position is a row in filteredList. For example, with query "fr" French sits at row 0
            // here while its languageList index, found below by language code, is 5.
            val item = filteredList[position]
            binding.apply {
                flagCV.setImageResource(item.flagCode)
                langName.text = item.languageName
                langNameTranslated.text = item.languageTranslated

                // Set the checked state of the radio button based on the saved position
                val originalPosition = languageList.indexOfFirst { it.languageCode == item.languageCode }
                // Comparing unfiltered indices keeps the right row checked while filtering. With a
                // stored position of 1, only the Hindi row is checked, whatever row it occupies.
                rdBtnLang.isChecked = selectedPosition == originalPosition

                // Handle click events on the card view
                langCard.setOnClickListener {
                    // A click stores and reports the unfiltered index, so callers can look up
                    // languageList or localizationLanguages() order directly.
                    selectedPosition = originalPosition
                    languageSelected(selectedPosition)
                    // Every row is redrawn so the previously checked radio button is cleared;
                    // rebinding only the clicked row would leave two checked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLanguageViewHolder {
        val binding = LocalizationRvLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemLanguageViewHolder(binding)
    }

    /**
     * The row count follows filteredList rather than the list held by ListAdapter itself.
     */
    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: ItemLanguageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Lowercasing with Locale.ROOT keeps matching independent of the device locale. A
                // null constraint becomes empty and shows every language.
                val query = constraint?.toString()?.lowercase(Locale.ROOT) ?: ""
                val filtered = if (query.isEmpty()) {
                    languageList
                } else {
                    languageList.filter {
                        // Substring match on either name: "spa" finds Spanish through
                        // languageName, and "ñol" finds it through "Español".
                        it.languageName.lowercase(Locale.ROOT).contains(query) ||
                                it.languageTranslated.lowercase(Locale.ROOT).contains(query)
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A missing result or a non-list value leaves an empty list, so no rows show.
                filteredList = (results?.values as? MutableList<LanguagesModel>) ?: mutableListOf()
                notifyDataSetChanged()
                // Reports the visible count after the redraw is requested; it is 0 when nothing
                // matches.
                filterCallback?.invoke(filteredList.size)
            }
        }
    }

    fun setFilterCallback(callback: (Int) -> Unit) {
        filterCallback = callback
    }

    /**
     * Items count as the same when their language code matches, and as having the same contents
     * when they are equal by equals.
     */
    private class LanguageDiffCallback : DiffUtil.ItemCallback<LanguagesModel>() {
        override fun areItemsTheSame(oldItem: LanguagesModel, newItem: LanguagesModel) =
            oldItem.languageCode == newItem.languageCode

        override fun areContentsTheSame(oldItem: LanguagesModel, newItem: LanguagesModel) =
            oldItem == newItem
    }
}
