/*
 * Shows a non-cancelable dialog with no title bar that holds a progress bar, sized to 90% of the
 * activity's window width. The binding is created in onCreate, so updateProgress works only once
 * the dialog has been created, such as after show(). Before that, the lateinit binding is unset
 * and reading it throws.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.ProgressDialogLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.utils.getWindowWidth

class CustomProgressDialog(var activity: Activity) : Dialog(activity) {

    private lateinit var binding: ProgressDialogLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = ProgressDialogLayoutBinding.inflate(inflater , null , false)
        setContentView(binding.root)
        window?.setLayout(getWindowWidth(activity , 0.90f) , ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        setCancelable(false)
    }

    /**
     * Float.toInt() truncates toward zero, so 42.9f shows as 42 on the bar.
     */
    fun updateProgress(progress: Float) {
        binding.progressLoadingBar.progress = progress.toInt()
    }
}
