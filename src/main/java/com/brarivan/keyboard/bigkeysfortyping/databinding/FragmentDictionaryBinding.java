/*
 * Wraps fragment_dictionary, resolving fourteen required child views under a ConstraintLayout
 * root. One of them is wrapped in a LayoutNativeAdSmallShimmerBinding rather than kept as a plain
 * view. inflate builds the tree and calls bind. bind checks each ID in declared order and throws a
 * NullPointerException naming the first absent view, so a partly filled binding is never returned.
 * All fields are final and keep the same views for the binding's lifetime.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Holds the views of fragment_dictionary: the word field with its clear and mic icons, the found
 * word with its part of speech, the pager of meanings with its dots, and the ad card.
 */
public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout clWordLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSpeakWord;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding built from the shimmer view, not the view itself; the child views are
   * reached through that binding's fields.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final ImageView speakWord;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordType;

  @NonNull
  public final ViewPager2 vpResult;

  /**
   * The fifteen parameters come root first, in the same order bind passes them. Several share a
   * type, such as ivClear, ivSpeakWord and speakWord, so a reordering would still compile but wire
   * up the wrong views.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout clWordLayout,
      @NonNull LinearLayout emptyLayout, @NonNull EditText etWord, @NonNull ImageView ivClear,
      @NonNull ImageView ivSpeakWord, @NonNull LinearLayout llDots,
      @NonNull ProgressBar progressBar, @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull ImageView speakWord, @NonNull TextView tvWord,
      @NonNull TextView tvWordType, @NonNull ViewPager2 vpResult) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.clWordLayout = clWordLayout;
    this.emptyLayout = emptyLayout;
    this.etWord = etWord;
    this.ivClear = ivClear;
    this.ivSpeakWord = ivSpeakWord;
    this.llDots = llDots;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.speakWord = speakWord;
    this.tvWord = tvWord;
    this.tvWordType = tvWordType;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given. It is attached only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.clWordLayout;
      ConstraintLayout clWordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWordLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.etWord;
      EditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSpeakWord;
      ImageView ivSpeakWord = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakWord == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Fetched as a plain View, since its type is handled by
      // LayoutNativeAdSmallShimmerBinding.bind rather than here. No try/catch surrounds that call,
      // so any exception it throws passes straight out instead of becoming the missing-ID message
      // below.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The included ad shimmer layout is wrapped in its own binding.
      LayoutNativeAdSmallShimmerBinding binding_shimmer = LayoutNativeAdSmallShimmerBinding.bind(shimmer);

      // If smallAdCard is absent while the nine earlier views exist, the exception names
      // R.id.smallAdCard; the shimmer binding has already been built by then.
      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      // speakWord and ivSpeakWord are separate IDs, and each one is required.
      id = R.id.speakWord;
      ImageView speakWord = ViewBindings.findChildViewById(rootView, id);
      if (speakWord == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWordType;
      TextView tvWordType = ViewBindings.findChildViewById(rootView, id);
      if (tvWordType == null) {
        break missingId;
      }

      // vpResult is checked last, so it is reported only when every other view is present.
      id = R.id.vpResult;
      ViewPager2 vpResult = ViewBindings.findChildViewById(rootView, id);
      if (vpResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A wrong root type
      // combined with a missing child therefore shows up as the missing-ID error, not a
      // ClassCastException.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, adFrame, clWordLayout,
          emptyLayout, etWord, ivClear, ivSpeakWord, llDots, progressBar, binding_shimmer,
          smallAdCard, speakWord, tvWord, tvWordType, vpResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
