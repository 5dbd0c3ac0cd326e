/*
 * Shows one dictionary meaning. It reads a Meaning from the fragment arguments, joins the text of
 * all its definitions and examples, collects every synonym, and fills the inflated layout, hiding
 * each section that ends up empty. The binding exists only between onCreateView and onDestroyView,
 * and arrangeDetails runs from onViewCreated, when the binding is set. The injected Speaker reads
 * the collected definition or example text aloud on tap, and onPause stops it.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

import com.brarivan.keyboard.bigkeysfortyping.databinding.FragmentDictionaryResultBinding
import com.brarivan.keyboard.bigkeysfortyping.models.dictionaryModel.Meaning
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker
import com.brarivan.keyboard.bigkeysfortyping.utils.getWindowWidth

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class DictionaryResultFragment : Hilt_DictionaryResultFragment {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through binding?.
     */
    private var _binding: FragmentDictionaryResultBinding?=null
    private val binding: FragmentDictionaryResultBinding? get() = _binding
    /**
     * Read from the arguments on each access; gives 0 when the fragment has no arguments.
     */
    private val position: Int get() = arguments?.getInt("position") ?: 0
    /**
     * Calls getSerializable on every access, so each meaning or meaning!! below reads the Bundle
     * again; null when no meaning was put in.
     */
    private val meaning: Meaning? get() = arguments?.getSerializable("meaning") as Meaning?

    @Inject
    lateinit var speaker: Speaker


    constructor() {
        // constructor of the Fragment.
    }

    /**
     * Position and meaning go into the arguments, so a fragment recreated through the no-argument
     * constructor gets them back and shows the same meaning.
     */
    constructor(pos: Int, m: Meaning) {
        arguments = Bundle().apply {
            putInt("position", pos)
            putSerializable("meaning", m)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment manager adds the returned root to
        // the container itself.
        _binding = FragmentDictionaryResultBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arrangeDetails()
    }

    @SuppressLint("SetTextI18n")
    private fun arrangeDetails() {
        // Without a Meaning (a fragment built with no arguments) the view is left exactly as
        // inflated.
        meaning?:return
        binding?.run {
            val definitionTxt = StringBuilder()
            val exampleTxt = StringBuilder()
            val synonymsTxt = ArrayList<String>()
            // Each definition adds one line for non-empty definition text and one for a non-empty
            // example, in list order. For example, two definitions where only the first has an
            // example give two definition lines and one example line, each ending in "\n".
            if (meaning!!.definitions.isNotEmpty()) {
                for (definition in meaning!!.definitions) {
                    // Each field has its own try, so an exception while reading one field drops
                    // only that field, not the rest of the definition.
                    try {
                        if (definition.definition.isNotEmpty()) {
                            definitionTxt.append(definition.definition).append("\n")
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        if (definition.example.isNotEmpty()) {
                            exampleTxt.append(definition.example).append("\n")
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        // Synonyms from all definitions are pooled without removing duplicates, so
                        // a word listed under two definitions appears twice in the grid.
                        for (synonym in definition.synonyms) {
                            synonymsTxt.add(synonym)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // Visibility is set in both branches, so each section shows or hides according to the
            // current meaning alone.
            if (definitionTxt.isNotEmpty()) {
                definitionLayout.visibility = View.VISIBLE
                definition.text = definitionTxt.toString()
            } else {
                definitionLayout.visibility = View.GONE
            }
            if (exampleTxt.isNotEmpty()) {
                exampleLayout.visibility = View.VISIBLE
                example.text = exampleTxt.toString()
            } else {
                exampleLayout.visibility = View.GONE
            }
            // Clearing first stops synonyms from piling up if this runs again on the same view.
            gridSynonyms.removeAllViews()
            if (synonymsTxt.isNotEmpty()) {
                llSynonyms.visibility = View.VISIBLE
                for (synonym in synonymsTxt) {
                    addSynonymToGridView(synonym)
                }
            } else {
                llSynonyms.visibility = View.GONE
            }
            // Both listeners capture the builders filled above, so a tap speaks exactly the text
            // shown in that section.
            ivSpeakDefinition.setOnClickListener {
                speaker.speakText(definitionTxt.toString())
            }

            ivSpeakExample.setOnClickListener {
                speaker.speakText(exampleTxt.toString())
            }
        }
    }

    /**
     * Speech is stopped before the fragment leaves the foreground, so audio does not keep playing
     * behind another screen.
     */
    override fun onPause() {
        speaker.stopSpeaker()
        super.onPause()
    }
    /**
     * Adds one TextView per synonym. Its width is 0.40 of the window width, as worked out by
     * getWindowWidth.
     */
    private fun addSynonymToGridView(synonym: String) {
        binding?.run {
            val context = root.context
            // width is taken from the fragment's context, falling back to 100px when detached
            val layoutParams = LinearLayout.LayoutParams(
                this@DictionaryResultFragment.context?.getWindowWidth(0.40f) ?: 100, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins and padding are raw pixel values, not dp.
            layoutParams.setMargins(5, 5, 5, 5)

            val textView = TextView(context)

            textView.text = synonym
            textView.layoutParams = layoutParams
            textView.setPadding(4, 2, 4, 2)
            gridSynonyms.addView(textView)
            llSynonyms.visibility = View.VISIBLE
        }
    }

    /**
     * Dropping the binding lets the view hierarchy be freed while the fragment instance lives on,
     * for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
