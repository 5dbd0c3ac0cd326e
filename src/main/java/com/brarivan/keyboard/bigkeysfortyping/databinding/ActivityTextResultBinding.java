/*
 * Holds typed references to the views of the text result screen so callers can reach them without
 * repeated lookups. Either inflate method builds R.layout.activity_text_result and hands its root
 * to bind. bind looks up every required child by id, wraps the included toolbar in its own
 * binding, and passes everything to the private constructor. bind stops at the first child it
 * cannot find and throws a NullPointerException naming that id, so an instance only exists when
 * every field has been found. getRoot returns the outer ConstraintLayout.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ActivityTextResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clOutput;

  @NonNull
  public final View inputSeparationView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCopyInput;

  @NonNull
  public final ImageView ivInputFlag;

  @NonNull
  public final ImageView ivOutputFlag;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivSpeakInput;

  /**
   * Typed only as View, so bind makes no narrower type check for this child and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View midGuideline;

  @NonNull
  public final View outputSeparationView;

  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvOutputLanguage;

  private ActivityTextResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull Barrier barrier, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clOutput, @NonNull View inputSeparationView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivCopyInput, @NonNull ImageView ivInputFlag,
      @NonNull ImageView ivOutputFlag, @NonNull ImageView ivSpeak, @NonNull ImageView ivSpeakInput,
      @NonNull View midGuideline, @NonNull View outputSeparationView,
      @NonNull ToolbarLayoutBinding toolbarIncluded, @NonNull TextView tvInput,
      @NonNull TextView tvInputLanguage, @NonNull TextView tvOutput,
      @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.barrier = barrier;
    this.clInput = clInput;
    this.clOutput = clOutput;
    this.inputSeparationView = inputSeparationView;
    this.ivCopy = ivCopy;
    this.ivCopyInput = ivCopyInput;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSpeak = ivSpeak;
    this.ivSpeakInput = ivSpeakInput;
    this.midGuideline = midGuideline;
    this.outputSeparationView = outputSeparationView;
    this.toolbarIncluded = toolbarIncluded;
    this.tvInput = tvInput;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutput = tvOutput;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root itself rather than the parent,
    // while the parent is still used to build the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_text_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing the earliest is the
      // one reported; for example, with both ivCopy and tvInput gone, the message names ivCopy.
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clOutput;
      ConstraintLayout clOutput = ViewBindings.findChildViewById(rootView, id);
      if (clOutput == null) {
        break missingId;
      }

      id = R.id.inputSeparationView;
      View inputSeparationView = ViewBindings.findChildViewById(rootView, id);
      if (inputSeparationView == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivCopyInput;
      ImageView ivCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInput == null) {
        break missingId;
      }

      id = R.id.ivInputFlag;
      ImageView ivInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFlag == null) {
        break missingId;
      }

      id = R.id.ivOutputFlag;
      ImageView ivOutputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputFlag == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.ivSpeakInput;
      ImageView ivSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakInput == null) {
        break missingId;
      }

      id = R.id.midGuideline;
      View midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.outputSeparationView;
      View outputSeparationView = ViewBindings.findChildViewById(rootView, id);
      if (outputSeparationView == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then wrapped by its own binding;
      // this happens before tvInput is checked.
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvInputLanguage;
      TextView tvInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLanguage == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tvOutputLanguage;
      TextView tvOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLanguage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new ActivityTextResultBinding((ConstraintLayout) rootView, adContainer, barrier,
          clInput, clOutput, inputSeparationView, ivCopy, ivCopyInput, ivInputFlag, ivOutputFlag,
          ivSpeak, ivSpeakInput, midGuideline, outputSeparationView, binding_toolbarIncluded,
          tvInput, tvInputLanguage, tvOutput, tvOutputLanguage);
    }
    // Turns the kept id into its full resource name of the form package:id/entry, so a missing
    // adContainer gives "Missing required view with ID: <package>:id/adContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
