/*
 * Binds language_item, a layout rooted at a ConstraintLayout, to typed fields for its five
 * required children: the ImageFilterView imgFlag, the RadioButton imgIsSelected, the container
 * layoutItems, the text view tvCountryName and a plain View named view. inflate creates the tree
 * and delegates to bind. bind checks the ids in that order and either builds the binding or
 * throws, naming the first one missing.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgFlag;

  /**
   * Declared as RadioButton. bind's local of that type means a view under this id of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final RadioButton imgIsSelected;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final AppCompatTextView tvCountryName;

  /**
   * Declared only as View, so bind accepts a view of any class under R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Private; reached only from bind after all five lookups succeed, so every field is non-null.
   */
  private LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgFlag, @NonNull RadioButton imgIsSelected,
      @NonNull LinearLayout layoutItems, @NonNull AppCompatTextView tvCountryName,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgIsSelected = imgIsSelected;
    this.layoutItems = layoutItems;
    this.tvCountryName = tvCountryName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // A break exits with id at the failed lookup. If imgFlag and view are both missing, imgFlag is
    // named because it is checked first.
    missingId: {
      id = R.id.imgFlag;
      ImageFilterView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgIsSelected;
      RadioButton imgIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgIsSelected == null) {
        break missingId;
      }

      id = R.id.layoutItems;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LanguageItemBinding((ConstraintLayout) rootView, imgFlag, imgIsSelected,
          layoutItems, tvCountryName, view);
    }
    // The resource name is in package:id/name form. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
