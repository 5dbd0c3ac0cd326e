/*
 * Wraps progress_dialog_layout: a LinearLayout root with one required ProgressBar child,
 * progressLoadingBar. inflate builds the tree and calls bind, which returns a binding only when
 * the bar is found and the root casts to LinearLayout.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Holds the horizontal bar of progress_dialog_layout that CustomProgressDialog fills.
 */
public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this bar; callers set its progress or visibility themselves.
   */
  @NonNull
  public final ProgressBar progressLoadingBar;

  private ProgressDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressLoadingBar) {
    this.rootView = rootView;
    this.progressLoadingBar = progressLoadingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent when one is given, and is added to it only when
    // attachToParent is true; then a null parent throws.
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only one ID is assigned, so a missing-view message from this method always names
    // progressLoadingBar.
    missingId: {
      id = R.id.progressLoadingBar;
      ProgressBar progressLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the bar was
      // already found.
      return new ProgressDialogLayoutBinding((LinearLayout) rootView, progressLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
