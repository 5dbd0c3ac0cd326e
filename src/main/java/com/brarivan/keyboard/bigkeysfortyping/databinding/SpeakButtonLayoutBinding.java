/*
 * Wraps the speak_button_layout layout, a ConstraintLayout holding a Lottie animation view, an
 * image view and a label, in three final fields. inflate builds the tree from the layout and
 * delegates to bind. bind looks the three ids up in turn and throws on the first one missing, so a
 * constructed binding has all three views.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivan.keyboard.bigkeysfortyping.R;

public final class SpeakButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.animation_view; the field uses the camelCase form of that id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final TextView tvSpeakLabel;

  private SpeakButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivMic,
      @NonNull TextView tvSpeakLabel) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivMic = ivMic;
    this.tvSpeakLabel = tvSpeakLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attachment happens by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.speak_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, if animation_view is found but ivMic is not, id holds R.id.ivMic and
    // tvSpeakLabel is never looked up.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.tvSpeakLabel;
      TextView tvSpeakLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SpeakButtonLayoutBinding((ConstraintLayout) rootView, animationView, ivMic,
          tvSpeakLabel);
    }
    // getResourceName converts the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
