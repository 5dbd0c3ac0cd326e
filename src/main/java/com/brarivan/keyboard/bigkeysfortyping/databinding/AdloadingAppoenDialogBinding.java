/*
 * Wraps the ad loading dialog layout, whose only exposed view is its root ConstraintLayout. The
 * inflate methods build R.layout.adloading_appoen_dialog and pass the result to bind, which checks
 * for null and casts.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class AdloadingAppoenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdloadingAppoenDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdloadingAppoenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdloadingAppoenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root; it is attached by hand, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adloading_appoen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdloadingAppoenDialogBinding bind(@NonNull View rootView) {
    // Casting null succeeds, and there are no children to look up, so without this check a binding
    // with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdloadingAppoenDialogBinding((ConstraintLayout) rootView);
  }
}
