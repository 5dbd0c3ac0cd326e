/*
 * Wraps the spinner_layout layout, a ConstraintLayout with two spinners and four image views,
 * exposing each child as a final field. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind looks up the six ids in a fixed order, stops at the first missing
 * one and throws with its resource name. The private constructor is reached only when all six
 * views exist, so callers never see a binding with a null field.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class SpinnerLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInputFlagSpinner;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivOutputFlagSpinner;

  @NonNull
  public final ImageView ivSwap;

  @NonNull
  public final Spinner spInput;

  @NonNull
  public final Spinner spOutput;

  private SpinnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInputFlagSpinner, @NonNull ImageView ivMic,
      @NonNull ImageView ivOutputFlagSpinner, @NonNull ImageView ivSwap, @NonNull Spinner spInput,
      @NonNull Spinner spOutput) {
    this.rootView = rootView;
    this.ivInputFlagSpinner = ivInputFlagSpinner;
    this.ivMic = ivMic;
    this.ivOutputFlagSpinner = ivOutputFlagSpinner;
    this.ivSwap = ivSwap;
    this.spInput = spInput;
    this.spOutput = spOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; parent only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // For example, with both flag images and ivMic present but ivSwap absent, id ends as
    // R.id.ivSwap and neither spinner is looked up.
    missingId: {
      id = R.id.ivInputFlagSpinner;
      ImageView ivInputFlagSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFlagSpinner == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivOutputFlagSpinner;
      ImageView ivOutputFlagSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputFlagSpinner == null) {
        break missingId;
      }

      id = R.id.ivSwap;
      ImageView ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.spInput;
      // Spinner lookups come last, so a layout missing a spinner and an image reports only the
      // image.
      Spinner spInput = ViewBindings.findChildViewById(rootView, id);
      if (spInput == null) {
        break missingId;
      }

      id = R.id.spOutput;
      Spinner spOutput = ViewBindings.findChildViewById(rootView, id);
      if (spOutput == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new SpinnerLayoutBinding((ConstraintLayout) rootView, ivInputFlagSpinner, ivMic,
          ivOutputFlagSpinner, ivSwap, spInput, spOutput);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
