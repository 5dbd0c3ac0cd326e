/*
 * Binds ai_rv_layout, which exposes a CardView, a title TextView and its own root. bind looks up
 * the card and then the title, throws a NullPointerException naming the first one missing, and
 * reuses the root ConstraintLayout as parentLayout.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class AiRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView menuTitle;

  /**
   * Same object as the view getRoot returns; bind assigns it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private AiRvLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView menuTitle, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.menuTitle = menuTitle;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned; it is attached by hand below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ai_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiRvLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // cardView is checked before menuTitle, so if both are missing the error names cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new AiRvLayoutBinding((ConstraintLayout) rootView, cardView, menuTitle, parentLayout);
    }
    // Builds the message from the full resource name, for example "<package>:id/menuTitle" when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
