/*
 * Gives typed access to the two buttons of exit_dialoge_layout, whose root must be a LinearLayout.
 * inflate builds the view tree and hands it to bind, which finds both buttons by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binding for R.layout.exit_dialoge_layout, the exit bottom sheet: a cancel button and the button
 * that closes the app.
 */
public final class ExitDialogeLayoutBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button doAction;

  private ExitDialogeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button doAction) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.doAction = doAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added after inflation, so the
   * binding always wraps the root and never the parent.
   */
  @NonNull
  public static ExitDialogeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_dialoge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // cancel is checked before doAction, so when both are missing the exception names cancel.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.doAction;
      Button doAction = ViewBindings.findChildViewById(rootView, id);
      if (doAction == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when both
      // buttons were found.
      return new ExitDialogeLayoutBinding((LinearLayout) rootView, cancel, doAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
