/*
 * Binds the fragment_voice layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind finds seven required children by id and returns an object holding them, or
 * throws with the name of the first one not found. Three children, shimmer, speakButtonLayout and
 * spinnerLayoutIncluded, are found as plain views and then wrapped in their own binding classes,
 * so the fields expose those nested bindings instead of the views.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class FragmentVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final SpeakButtonLayoutBinding speakButtonLayout;

  @NonNull
  public final SpinnerLayoutBinding spinnerLayoutIncluded;

  /**
   * Private; bind is its only caller and passes only values it has already checked for null.
   */
  private FragmentVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull LayoutNativeAdSmallShimmerBinding shimmer, @NonNull ConstraintLayout smallAdCard,
      @NonNull SpeakButtonLayoutBinding speakButtonLayout,
      @NonNull SpinnerLayoutBinding spinnerLayoutIncluded) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.speakButtonLayout = speakButtonLayout;
    this.spinnerLayoutIncluded = spinnerLayoutIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to work out layout params. Attaching happens separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed. Lookups run in
    // field order, so if both rvList and smallAdCard are absent, the error names rvList.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutNativeAdSmallShimmerBinding binding_shimmer = LayoutNativeAdSmallShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.speakButtonLayout;
      View speakButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakButtonLayout == null) {
        break missingId;
      }
      // Wrapped before the next lookup; the constructor takes this nested binding rather than the
      // raw view.
      SpeakButtonLayoutBinding binding_speakButtonLayout = SpeakButtonLayoutBinding.bind(speakButtonLayout);

      id = R.id.spinnerLayoutIncluded;
      View spinnerLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutIncluded == null) {
        break missingId;
      }
      SpinnerLayoutBinding binding_spinnerLayoutIncluded = SpinnerLayoutBinding.bind(spinnerLayoutIncluded);

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentVoiceBinding((ConstraintLayout) rootView, adFrame, progressBar, rvList,
          binding_shimmer, smallAdCard, binding_speakButtonLayout, binding_spinnerLayoutIncluded);
    }
    // Turns the failed numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
