/*
 * Supplies the fixed list of tone choices shown in the tone grid.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.tone

import com.brarivan.keyboard.bigkeysfortyping.R
import java.util.ArrayList

class ToneRepo {
    /**
     * Builds a fresh list on every call, so one caller's changes never reach another. List order
     * sets item order: Friendly is at index 0 and Professional at index 5.
     */
    fun loadToneModes():ArrayList<ToneModel>{
        val toneList = arrayListOf<ToneModel>()
        toneList.add(ToneModel("Friendly", R.drawable.friendly_ic))
        toneList.add(ToneModel("Romantic", R.drawable.romantic_ic))
        toneList.add(ToneModel("Sad", R.drawable.sad_ic))
        toneList.add(ToneModel("Angry", R.drawable.angry_ic))
        toneList.add(ToneModel("Happy", R.drawable.happy_ic))
        toneList.add(ToneModel("Professional", R.drawable.professional_ic))
        return toneList
    }
}
