/*
 * Shows keyboard themes as preview tiles with native ad rows mixed in, and picks each row's type
 * from the item's themeId. A theme row paints a background, a selection marker and eight sample
 * keys from its ThemeModel, reads the key tint from KeyboardPreferences, and passes taps to
 * onclick. An ad row loads through NativeAdHandler using the shared nativeAd value, and the
 * handler's callback stores the ad it returns back into that value. Lists are diffed by themeId
 * and by equality.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.ads.NativeAdHandler
import com.brarivan.keyboard.bigkeysfortyping.databinding.ItemKeysBinding
import com.brarivan.keyboard.bigkeysfortyping.databinding.RecycleadlayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences
import com.brarivan.keyboard.bigkeysfortyping.utils.nativeAd

class ThemesAdapter(
    var context: Activity,
    private val onclick: (ThemeModel) -> Unit,
) : ListAdapter<ThemeModel, RecyclerView.ViewHolder>(DiffCallback) {

    private object DiffCallback : DiffUtil.ItemCallback<ThemeModel>() {
        override fun areItemsTheSame(oldItem: ThemeModel, newItem: ThemeModel): Boolean =
            oldItem.themeId == newItem.themeId

        override fun areContentsTheSame(oldItem: ThemeModel, newItem: ThemeModel): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates a theme tile, and any other value inflates the ad layout.
        return if (viewType == 0) {
            val binding = ItemKeysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VH(binding)
        } else {
            val binding =
                RecycleadlayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            AdViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class follows getItemViewType, so any holder that is not a VH here is an
        // AdViewHolder.
        when (holder) {
            is VH -> holder.bindData(currentList[position])
            else -> {
                (holder as AdViewHolder).bindAd()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item with themeId 111 returns 1 and is shown as an ad row, while any
        // other id returns 0 and becomes a theme tile.
        return if (getItem(position).themeId == 111) {
            1
        } else {
            0
        }
    }

    inner class AdViewHolder(private val binding: RecycleadlayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAd() {
            // The shared nativeAd is passed in and then replaced by whatever ad the loader
            // reports, so later ad rows receive the most recent one.
            NativeAdHandler.loadAndShowNativeAd(
                context,
                binding.recyclerAds,
                true,
                context.getString(R.string.native_id_Themes),
                nativeAd,
            ) { loadedAd, _ ->

                nativeAd = loadedAd
            }
        }
    }

    private inner class VH(private val binding: ItemKeysBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SuspiciousIndentation")
        fun bindData(m: ThemeModel) {
            binding.run {

                layoutMain.setBackgroundColor(m.kbBg)
                layoutSelection.visibility = if (m.isSelected) View.VISIBLE else View.GONE
                // All eight sample keys get the same styling from the same model.
                setView(row1View1, m)
                setView(row1View2, m)
                setView(row1View3, m)
                setView(row1View4, m)
                setView(row2View1, m)
                setView(row2View2, m)
                setView(row2View3, m)
                setView(row2View4, m)
            }

            itemView.setOnClickListener {

                onclick(m)
            }
        }
    }

    private fun setView(view: AppCompatTextView, themeModel: ThemeModel) {
        view.background = themeModel.bgDrawable
        view.setTextColor(themeModel.txtColor)
        // The tint is set after the background drawable so that it colours that drawable. The key
        // colour comes from preferences, not from the theme model, and a new KeyboardPreferences
        // is created to read it for each key.
        view.setBackgroundTintList(
            ColorStateList.valueOf(
                KeyboardPreferences(view.context).keyboardKeysColor,
            ),
        )
        view.typeface = themeModel.fontFamily
        view.textSize = themeModel.fontSize
    }
}
