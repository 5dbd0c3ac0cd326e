/*
 * Shows a bottom sheet that asks the user to confirm leaving. Confirming finishes the host
 * activity and every activity below it in the same task through finishAffinity, while cancel only
 * dismisses the sheet. The binding is inflated in onCreateView and the listeners are attached
 * later in onViewCreated, so clickEvents depends on that order.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.toDrawable
import com.brarivan.keyboard.bigkeysfortyping.databinding.ExitDialogeLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.utils.getWindowWidth
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExitDialoge : BottomSheetDialogFragment() {
    private lateinit var binding: ExitDialogeLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ExitDialogeLayoutBinding.inflate(layoutInflater, container, false)

        dialog?.window?.setBackgroundDrawable(0.toDrawable())
        // The window is made transparent and its width set to 90% of the screen, so the layout's
        // own background forms the visible shape.
        dialog?.window?.setLayout(getWindowWidth(requireContext(), 0.90f), ViewGroup.LayoutParams.WRAP_CONTENT)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickEvents()
    }

    private fun clickEvents() {
        binding.doAction.setOnClickListener {
            // If the fragment is no longer attached, activity is null and the click does nothing.
            activity?.let {
                ActivityCompat.finishAffinity(it)
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

}
