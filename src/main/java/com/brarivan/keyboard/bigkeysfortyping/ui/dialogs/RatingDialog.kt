/*
 * Shows a cancelable rating dialog that sends the user to rateUs or feedback depending on the
 * stars chosen, and marks the PrefStore as rated either way. The chosen rating is a local variable
 * shared by the rating-bar listener and the submit listener. The show listener sets the bar back
 * to zero each time the dialog appears.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.RatingDialogLayoutBinding
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore
import com.brarivan.keyboard.bigkeysfortyping.utils.feedback
import com.brarivan.keyboard.bigkeysfortyping.utils.getWindowWidth
import com.brarivan.keyboard.bigkeysfortyping.utils.rateUs
import com.brarivan.keyboard.bigkeysfortyping.utils.showToast

class RatingDialog(context: Context, private val dataStoreDb: PrefStore) : Dialog(context) {

    private lateinit var binding: RatingDialogLayoutBinding
    /**
     * Set by the caller. It runs only after the thanks button dismisses the dialog, and is skipped
     * when null.
     */
    var exitCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RatingDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setBackgroundDrawable(0.toDrawable())
        window?.setLayout(getWindowWidth(context, 0.90f), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        setCancelable(true)
        // Captured by both listeners below. 0f means no star has been chosen yet.
        var selectedRating = 0f

        binding.simpleRatingBar.setOnRatingBarChangeListener { _, rating, _ ->
            selectedRating = rating

            // Branches are checked top to bottom, so each one covers a half-open band. For
            // example, 0.5 lands in the <=1 case and 4.5 lands in the <=4 case. Only a value above
            // 4 reaches else.
            when {
                selectedRating <= 0 -> {
                    binding.btnSubmit.isEnabled = false
                    binding.txt2.text = context.getString(R.string.we_work_hard)
                    binding.btnSubmit.text = context.getString(R.string.feedback)
                }

                selectedRating <= 1 -> {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.text = context.getString(R.string.feedback)

                }

                selectedRating <= 2 -> {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.text = context.getString(R.string.feedback)
                }

                selectedRating <= 3 -> {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.text = context.getString(R.string.feedback)
                }

                selectedRating <= 4 -> {
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.text = context.getString(R.string.feedback)
                }

                else -> {
                    // Above 4, the dialog does not wait for submit: it records the rating, calls
                    // rateUs and closes right away.
                    binding.btnSubmit.isEnabled = true
                    binding.btnSubmit.text = context.getString(R.string.rate_us)
                    dataStoreDb.setRated()
                    rateUs(context)
                    dismiss()
                }
            }
        }

        setOnShowListener {
            binding.simpleRatingBar.rating = 0f
        }

        binding.btnSubmit.setOnClickListener {
            // Here the split is at 5, not 4. A rating of 3.5 goes to feedback and 5 goes to
            // rateUs, and both set the rated flag before leaving.
            when {
                selectedRating == 0f -> {
                    showToast(context,context.getString(R.string.please_select_rating))
                }

                selectedRating >= 5 -> {
                    dataStoreDb.setRated()
                    rateUs(context)
                    dismiss()
                }

                else -> {
                    dataStoreDb.setRated()
                    feedback(context)
                    dismiss()
                }
            }
        }

        binding.btnThanks.setOnClickListener {
            dismiss()
            exitCallback?.invoke()
        }
    }

}
