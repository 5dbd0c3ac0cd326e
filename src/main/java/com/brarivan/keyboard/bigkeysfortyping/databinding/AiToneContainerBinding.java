/*
 * Binds the tone container layout, whose root is the custom ToneInputView, so getRoot returns that
 * type and callers can use its methods directly. Inflating R.layout.ai_tone_container and calling
 * bind finds ten required children: an apply button, an input container, a Lottie animation, text
 * views, a tone image, a RecyclerView and two inner layouts. The first child not found stops bind
 * with a NullPointerException naming its id. Only when all are found is the root cast to
 * ToneInputView and the binding built.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivan.keyboard.bigkeysfortyping.R;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.tone.ToneInputView;

public final class AiToneContainerBinding implements ViewBinding {
  @NonNull
  private final ToneInputView rootView;

  @NonNull
  public final AppCompatButton btnApplyReply;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ImageView selectedToneImage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout toneAnimLayout;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView toneRV;

  @NonNull
  public final ConstraintLayout toneResultLayout;

  /**
   * Private; reached only from bind after all ten lookups have succeeded, so no field is null.
   */
  private AiToneContainerBinding(@NonNull ToneInputView rootView,
      @NonNull AppCompatButton btnApplyReply, @NonNull ConstraintLayout inputContainer,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView outputText,
      @NonNull ImageView selectedToneImage, @NonNull TextView text, @NonNull TextView textView2,
      @NonNull ConstraintLayout toneAnimLayout, @NonNull RecyclerView toneRV,
      @NonNull ConstraintLayout toneResultLayout) {
    this.rootView = rootView;
    this.btnApplyReply = btnApplyReply;
    this.inputContainer = inputContainer;
    this.lottieAnimationView = lottieAnimationView;
    this.outputText = outputText;
    this.selectedToneImage = selectedToneImage;
    this.text = text;
    this.textView2 = textView2;
    this.toneAnimLayout = toneAnimLayout;
    this.toneRV = toneRV;
    this.toneResultLayout = toneResultLayout;
  }

  @Override
  @NonNull
  public ToneInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiToneContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiToneContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the ToneInputView root itself, with layout params from
    // the parent if one is given.
    View root = inflater.inflate(R.layout.ai_tone_container, parent, false);
    if (attachToParent) {
      // addView is called directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiToneContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // btnApplyReply is checked first and toneResultLayout last; when two children are missing,
      // the one earlier in this sequence is named.
      id = R.id.btnApplyReply;
      AppCompatButton btnApplyReply = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyReply == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.outputText;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.selectedToneImage;
      ImageView selectedToneImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedToneImage == null) {
        break missingId;
      }

      // R.id.text and R.id.outputText are also looked up by the translator binding, but the search
      // here is confined to views under this root, so a same-id view elsewhere is not picked up.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toneAnimLayout;
      ConstraintLayout toneAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (toneAnimLayout == null) {
        break missingId;
      }

      id = R.id.toneRV;
      RecyclerView toneRV = ViewBindings.findChildViewById(rootView, id);
      if (toneRV == null) {
        break missingId;
      }

      id = R.id.toneResultLayout;
      ConstraintLayout toneResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (toneResultLayout == null) {
        break missingId;
      }

      // The cast is done last, so if a child is also missing, the missing-id error is thrown
      // before any ClassCastException.
      return new AiToneContainerBinding((ToneInputView) rootView, btnApplyReply, inputContainer,
          lottieAnimationView, outputText, selectedToneImage, text, textView2, toneAnimLayout,
          toneRV, toneResultLayout);
    }
    // Reports the resource name, for example "<package>:id/toneRV" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
