/*
 * Binds one flags_rv_layout item: a ConstraintLayout root and its single required TextView,
 * flagView.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binding for R.layout.flags_rv_layout, one cell of the flag grid; bind either sets every field or
 * throws.
 */
public final class FlagsRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flagView;

  private FlagsRvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView flagView) {
    this.rootView = rootView;
    this.flagView = flagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagsRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagsRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attach stays false lets the root get layout params suited to that
    // parent. Attaching during inflate would instead make inflate return the parent.
    View root = inflater.inflate(R.layout.flags_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagsRvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, a missing flagView is the only case that leads to the throw below.
    missingId: {
      id = R.id.flagView;
      TextView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FlagsRvLayoutBinding((ConstraintLayout) rootView, flagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
