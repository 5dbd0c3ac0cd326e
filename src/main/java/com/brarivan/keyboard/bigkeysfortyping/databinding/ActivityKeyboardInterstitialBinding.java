/*
 * Binds the interstitial screen's views. inflate inflates the layout detached, adds it to parent
 * only when attachToParent is true, and hands it to bind. bind needs both views under the root,
 * looks for btnClose before icCrossIcon, and reports the first one missing by its resource name in
 * a NullPointerException. Otherwise it casts the root to ConstraintLayout.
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

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Holds the views of the activity_keyboard_interstitial layout: the close text and the cross icon,
 * rooted at a ConstraintLayout.
 */
public final class ActivityKeyboardInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView icCrossIcon;

  private ActivityKeyboardInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull ImageView icCrossIcon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icCrossIcon = icCrossIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root's layout params are not resolved against any
    // container and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_keyboard_interstitial, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardInterstitialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icCrossIcon;
      ImageView icCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (icCrossIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after both views were found.
      return new ActivityKeyboardInterstitialBinding((ConstraintLayout) rootView, btnClose, icCrossIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
