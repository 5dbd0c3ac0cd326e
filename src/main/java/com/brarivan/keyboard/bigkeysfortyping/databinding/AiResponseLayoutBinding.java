/*
 * Binds the AI response layout: an animation area holding a Lottie view, and a result area with
 * generated text and an apply button. inflate builds R.layout.ai_response_layout and hands the
 * root to bind. bind finds the five required children in order and throws a NullPointerException
 * naming the first one missing. The root ConstraintLayout is stored twice, as rootView and as
 * responceLayout, so both refer to one view.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivan.keyboard.bigkeysfortyping.R;

public final class AiResponseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiResultLayout;

  @NonNull
  public final ConstraintLayout animationLayout;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final TextView generatedText;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout responceLayout;

  /**
   * Private; bind calls it only after each child lookup has returned a view.
   */
  private AiResponseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiResultLayout, @NonNull ConstraintLayout animationLayout,
      @NonNull AppCompatButton btnApply, @NonNull TextView generatedText,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout responceLayout) {
    this.rootView = rootView;
    this.aiResultLayout = aiResultLayout;
    this.animationLayout = animationLayout;
    this.btnApply = btnApply;
    this.generatedText = generatedText;
    this.lottieAnimationView = lottieAnimationView;
    this.responceLayout = responceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiResponseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiResponseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root itself is returned and gets the parent's layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_response_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiResponseLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing; for
      // example, with both btnApply and lottieAnimationView gone, the message names btnApply.
      id = R.id.aiResultLayout;
      ConstraintLayout aiResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiResultLayout == null) {
        break missingId;
      }

      id = R.id.animationLayout;
      ConstraintLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.generatedText;
      TextView generatedText = ViewBindings.findChildViewById(rootView, id);
      if (generatedText == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this field can never be the cause of a
      // missing-id failure.
      ConstraintLayout responceLayout = (ConstraintLayout) rootView;

      return new AiResponseLayoutBinding((ConstraintLayout) rootView, aiResultLayout,
          animationLayout, btnApply, generatedText, lottieAnimationView, responceLayout);
    }
    // getResourceName yields package:id/entry, so a missing generatedText gives "Missing required
    // view with ID: <package>:id/generatedText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
