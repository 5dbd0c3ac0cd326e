/*
 * Displays one onboarding slide. newInstance stores the slide index in the arguments bundle, and
 * onCreate reads it back into position. onViewCreated then uses that index to pick a title and an
 * image from two parallel arrays. The arrays must keep the same length and order, since one index
 * selects from both.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brarivan.keyboard.bigkeysfortyping.R
import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : Fragment() {

    /**
     * Stays 0 when no arguments are set; it must be between 0 and 3 to index the four-entry
     * arrays.
     */
    var position = 0
    var binding: FragmentOnBoardingBinding? = null
    private val Heading = intArrayOf(
        R.string.ob1,
        R.string.ob2,
        R.string.ob3,
        R.string.ob4
    )

    private val Images = intArrayOf(
        R.drawable.ob1,
        R.drawable.ob2,
        R.drawable.ob3,
        R.drawable.ob4
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The non-null check above means requireArguments cannot throw here; a missing key
            // yields the Bundle default of 0.
            position = requireArguments().getInt(SLIDER_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            title.setText(Heading[position])
            image.setImageResource(Images[position])
        }
    }


    companion object {

        /**
         * The same key is used when writing the index in newInstance and when reading it in
         * onCreate.
         */
        private const val SLIDER_POSITION = "slider-position"

        fun newInstance(position: Int): OnBoardingFragment {
            val fragment = OnBoardingFragment()
            val bundle = Bundle()
            bundle.putInt(SLIDER_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
