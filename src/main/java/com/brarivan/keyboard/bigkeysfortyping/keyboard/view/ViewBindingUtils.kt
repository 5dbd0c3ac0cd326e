/*
 * Sets up a keyboard layout held in a ViewBinding. The view tree is flattened into an ordered list
 * of leaf views, which are filled with key codes, labels, icons and theme styling from rows of
 * Arrangement data. Touch listeners are then attached. setClickListenerForAllViews casts each tag
 * to Int, so assignDataToViews must tag every view first.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.view

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.Arrangement
import com.brarivan.keyboard.bigkeysfortyping.keyboard.listener.ClickHoldListener
import com.brarivan.keyboard.bigkeysfortyping.keyboard.listener.ClickHoldListenerWithDelay
import com.brarivan.keyboard.bigkeysfortyping.keyboard.model.ThemeModel

object ViewBindingUtils {

    fun setClickListenerForAllViews(allViews: List<View>, listener: View.OnClickListener) {
        // A null or non-Int tag makes the cast throw.
        for (view in allViews) {
            // Delete (-5) and space (32) repeat while held
            if(view.tag as Int != -5 && view.tag as Int != 32 )
                view.setOnTouchListener(ClickHoldListener(listener))
            else
                view.setOnTouchListener(ClickHoldListenerWithDelay(400,100,listener))

            Log.e("viewTAG", "setClickListenerForAllViews: ${view.tag }")
        }
    }

    fun getAllViewsFromViewBinding(binding: ViewBinding): List<View> {
        val allViews = mutableListOf<View>()
        val rootView = binding.root
        collectViews(rootView, allViews)
        return allViews
    }

    /**
     * This depth-first walk adds only leaf views, in layout order, so each key's list index
     * follows its position across the rows. Containers are never added, and an empty group adds
     * nothing.
     */
    private fun collectViews(view: View, allViews: MutableList<View>) {
        if(view !is ViewGroup){
            allViews.add(view)
        }else if(view is ScrollView){
            // A ScrollView hosts a single child, so only that child is walked.
            collectViews(view.getChildAt(0),allViews)
        } else{
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                collectViews(child, allViews)
            }
        }
    }
    /**
     * The rows are treated as one flat sequence, and the nth arrangement goes to the nth view; the
     * loop stops when either runs out. With rows of sizes 3 and 2 and four views, views 0 to 2
     * take row 0 and view 3 takes row 1's first item. Views of other types still use up an
     * arrangement.
     */
    fun assignDataToViews(
        views: List<View>,
        dataList: ArrayList<ArrayList<Arrangement>>,
        themeModel: ThemeModel?
    ) {

        Log.d("tesrtrrrrrrrrrrrrr", "assignDataToViews: Comming")
        var viewIndex = 0
        var iRowData = 0
        var jModelPos = 0

        while (iRowData < dataList.size && viewIndex < views.size) {
            val subList = dataList[iRowData]
            // A finished or empty row moves on without advancing viewIndex, so no view is skipped.
            if (jModelPos >= subList.size) {
                jModelPos = 0
                iRowData++
                continue
            }
            val jModel = subList[jModelPos]
            val view = views[viewIndex]

            if (view is AppCompatTextView) {
                view.setTag(jModel.code)
                view.text = jModel.label

                if (themeModel != null) {
                    // This key gets the theme styling but keeps its own text size.
                    if (view.id == R.id.row7_view1) {
                        view.background = themeModel.bgDrawable
                        view.setTextColor(themeModel.txtColor)
                        view.backgroundTintList = themeModel.viewBgTint
                        view.typeface = themeModel.fontFamily
                    } else {
                        view.background = themeModel.bgDrawable
                        view.setTextColor(themeModel.txtColor)
                        view.backgroundTintList = themeModel.viewBgTint
                        view.typeface = themeModel.fontFamily
                        view.textSize = themeModel.fontSize
                    }
                }
            } else if (view is ImageView) {
                view.tag = jModel.code
                // The !! throws if an icon key's code is null.
                computeLabelsAndDrawables(jModel.code!!, view, jModel)
                if (themeModel != null) {
                    view.background = themeModel.bgDrawable
                    // Icons take the theme text color so they match the text labels.
                    ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(themeModel.txtColor))
                    view.backgroundTintList = themeModel.viewBgTint
                }
            }

            jModelPos++
            viewIndex++
        }
    }

    private fun computeLabelsAndDrawables(code: Int, view: ImageView, model: Arrangement) {
        // Any other code leaves the current image unchanged.
        when (code) {
            10 -> view.setImageResource(R.drawable.ic_keyboard_return)
            -1 -> view.setImageResource(R.drawable.ic_keyboard_capslock)
            -5 -> view.setImageResource(R.drawable.ic_backspace)
            32 -> view.setImageResource(R.drawable.ic_space_bar)
        }
    }
}
