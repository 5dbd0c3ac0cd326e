/*
 * Wraps rating_dialog_layout, giving typed access to two Buttons, a RatingBar and a TextView under
 * a LinearLayout root. bind resolves them in the order btnSubmit, btnThanks, simpleRatingBar,
 * txt2. It stops at the first absent ID and throws naming it, so only a complete set produces a
 * binding.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binding for R.layout.rating_dialog_layout: the star bar, the line under it and the two buttons
 * of the rating dialog.
 */
public final class RatingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnThanks;

  @NonNull
  public final RatingBar simpleRatingBar;

  @NonNull
  public final TextView txt2;

  /**
   * btnSubmit and btnThanks share a type, so their argument order must match bind's call or the
   * two buttons would be swapped without any error.
   */
  private RatingDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnThanks, @NonNull RatingBar simpleRatingBar, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnThanks = btnThanks;
    this.simpleRatingBar = simpleRatingBar;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnThanks;
      Button btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      // With both buttons present but the rating bar missing, txt2 is never looked up and the
      // message names simpleRatingBar.
      id = R.id.simpleRatingBar;
      RatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type is reported only when all four
      // children exist.
      return new RatingDialogLayoutBinding((LinearLayout) rootView, btnSubmit, btnThanks,
          simpleRatingBar, txt2);
    }
    // Runs only after a break, when id holds the last ID assigned, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
