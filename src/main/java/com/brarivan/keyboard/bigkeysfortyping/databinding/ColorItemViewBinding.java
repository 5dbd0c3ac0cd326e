/*
 * Inflates color_item_view and ties its two plain Views to fields. bind finds colorView and then
 * layout_selection under the FrameLayout root; an absent one ends the labelled block, and the
 * throw names it by resource name. ColorThemeAdapter inflates one per row with the RecyclerView as
 * parent and attachToParent false, leaving the RecyclerView to add the row.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Holds the views of color_item_view: one colour dot and its selection ring, rooted at a
 * FrameLayout.
 */
public final class ColorItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View colorView;

  @NonNull
  public final View layoutSelection;

  private ColorItemViewBinding(@NonNull FrameLayout rootView, @NonNull View colorView,
      @NonNull View layoutSelection) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.layoutSelection = layoutSelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The id in the layout is layout_selection while the field is layoutSelection, so a missing
      // view is reported under the layout name.
      id = R.id.layout_selection;
      View layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ColorItemViewBinding((FrameLayout) rootView, colorView, layoutSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
