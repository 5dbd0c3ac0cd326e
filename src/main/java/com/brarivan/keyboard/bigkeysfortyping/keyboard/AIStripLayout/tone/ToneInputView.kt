/*
 * Custom LinearLayout for the AI tone panel. After its XML children are inflated, it binds them,
 * starts the generating animation, fills a two-column grid of tones and makes the output text
 * scrollable. Tapping a tone hides the input container, shows the tone animation layout and passes
 * the tone's position to the shared onToneSelected callback.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.tone

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.AiToneContainerBinding
import com.brarivan.keyboard.bigkeysfortyping.keyboard.utils.onToneSelected

class ToneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: AiToneContainerBinding? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run first, because the calls below reach views only through binding, and while it
        // is null they quietly do nothing.
        binding = AiToneContainerBinding.bind(this)
        playGenerate() // play lottie
        setupUpTones()
        binding?.outputText?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    private fun playGenerate() {
        binding?.lottieAnimationView?.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.generate_reply_anim)
            playAnimation()
        }
    }


    private fun setupUpTones(){
        binding?.apply {
            val toneListener = object :ToneInterface{
                override fun onItemClick(position: Int, toneImage: Int) {
                    selectedToneImage.setImageResource(toneImage)
                    binding?.apply {
                        inputContainer.visibility = View.GONE
                        toneAnimLayout.visibility = View.VISIBLE
                    }
                    // onToneSelected may be null, so the tap still switches the visible layouts
                    // when nothing is listening.
                    onToneSelected?.invoke(position)
                }
            }
            val toneAdapter = ToneAdapter(toneListener)
            val context = binding?.root?.context
            // Two columns put the six tones from ToneRepo into three rows.
            val layoutManager = GridLayoutManager(context, 2)
            val repo = ToneRepo()
            toneRV.layoutManager = layoutManager
            toneRV.adapter = toneAdapter
            toneAdapter.setData(repo.loadToneModes())
        }
    }

    }
