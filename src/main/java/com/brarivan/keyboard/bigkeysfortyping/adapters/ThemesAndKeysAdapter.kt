/*
 * Shows ThemeModel items as keyboard-preview rows or native-ad rows, chosen per item by themeId.
 * ListAdapter diffs submitted lists through DiffCallback, getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder either styles eight
 * preview keys or starts an ad load. Tapping a preview row passes its model to onclick.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.databinding.ItemKeysBinding
import com.brarivan.keyboard.bigkeysfortyping.databinding.RecycleadlayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.utils.nativeAd

class ThemesAndKeysAdapter(

    var context: Activity, private val onclick: (ThemeModel) -> Unit
) : ListAdapter<ThemeModel, RecyclerView.ViewHolder>(DiffCallback) {


    /**
     * Identity is the themeId, so a changed model with the same id is rebound in place rather than
     * removed and re-inserted.
     */
    private object DiffCallback : DiffUtil.ItemCallback<ThemeModel>() {
        override fun areItemsTheSame(oldItem: ThemeModel, newItem: ThemeModel): Boolean {
            return oldItem.themeId == newItem.themeId
        }

        override fun areContentsTheSame(oldItem: ThemeModel, newItem: ThemeModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // Type 0 is a preview row; any other value, which getItemViewType only gives as 1, gets
        // the ad layout.
        return if (viewType == 0) {
            val binding = ItemKeysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VH(binding)
        } else {

            val binding = RecycleadlayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AdViewHolder(binding)
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        when (holder) {
            is VH -> holder.bindData(getItem(position))
            is AdViewHolder -> {

                holder.bindAd()
            }
        }


    }


    // Items with theme id 111 are ad placeholders
    override fun getItemViewType(position: Int): Int {
        // For example, themeId 111 gives 1 and an AdViewHolder, while themeId 5 gives 0 and a VH.
        return if (getItem(position).themeId == 111) {
            1
        } else {
            0
        }


    }

    private inner class VH(private val binding: ItemKeysBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(m: ThemeModel) {

            binding.layoutMain.setBackgroundColor(m.kbBg)
            binding.layoutSelection.isVisible = m.isSelected
            binding.row1View1.setView(m)
            binding.row1View2.setView(m)
            binding.row1View3.setView(m)
            binding.row1View4.setView(m)
            binding.row2View1.setView(m)
            binding.row2View2.setView(m)
            binding.row2View3.setView(m)
            binding.row2View4.setView(m)

            // The listener is replaced on every bind, so a recycled row reports the model it now
            // shows.
            itemView.setOnClickListener {
                onclick(m)
            }


        }
    }


    inner class AdViewHolder(

        private val binding: RecycleadlayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindAd() {


            // Passes the shared nativeAd to the loader and stores the callback's ad back into it,
            // so later ad rows are handed that ad.
            NativeAdHandler.loadAndShowNativeAd(
                context,
                binding.recyclerAds,
                false,
                context.getString(R.string.nativeid_settingKeys),
                nativeAd
            ) { ad, _ ->
                nativeAd = ad
            }

        }


    }

    /**
     * Styles one preview key with the theme's background, text colour, typeface and size; bindData
     * calls it for all eight keys.
     */
    private fun AppCompatTextView.setView(themeModel: ThemeModel) {
        background = themeModel.bgDrawable
        setTextColor(themeModel.txtColor)
        typeface = themeModel.fontFamily
        textSize = themeModel.fontSize


    }


}
