/*
 * Looks up each view of the one-time keyboard setup layout by id and holds them as final fields.
 * inflate inflates the layout without attaching it, optionally adds it to parent, then calls bind.
 * bind checks the views in field order and stops at the first one that is absent, turning its id
 * into a resource name for the NullPointerException message. A caller therefore gets either a
 * binding with every field set or an exception.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_key_board_setting_one_time, the one-time keyboard setup screen.
 * The root element is itself parentLayout, so getRoot() and parentLayout return the same view.
 */
public final class ActivityKeyBoardSettingOneTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView decptxv;

  @NonNull
  public final MaterialButton enabelBtn;

  @NonNull
  public final ImageView iconnew;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtTop;

  @NonNull
  public final TextView tvhint;

  private ActivityKeyBoardSettingOneTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView decptxv, @NonNull MaterialButton enabelBtn,
      @NonNull ImageView iconnew, @NonNull ImageView ivTop, @NonNull LinearLayout llDots,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView txtTop,
      @NonNull TextView tvhint) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.decptxv = decptxv;
    this.enabelBtn = enabelBtn;
    this.iconnew = iconnew;
    this.ivTop = ivTop;
    this.llDots = llDots;
    this.parentLayout = parentLayout;
    this.txtTop = txtTop;
    this.tvhint = tvhint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyBoardSettingOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyBoardSettingOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets bind receive the
    // inflated root itself. Passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_key_board_setting_one_time, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a caller passing true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyBoardSettingOneTimeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a break leaves the block the code after it knows
    // which view was absent.
    int id;
    // A labelled block: any break jumps past the return to the throw below.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.decptxv;
      TextView decptxv = ViewBindings.findChildViewById(rootView, id);
      if (decptxv == null) {
        break missingId;
      }

      id = R.id.enabelBtn;
      MaterialButton enabelBtn = ViewBindings.findChildViewById(rootView, id);
      if (enabelBtn == null) {
        break missingId;
      }

      id = R.id.iconnew;
      ImageView iconnew = ViewBindings.findChildViewById(rootView, id);
      if (iconnew == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      // The root is parentLayout itself; the cast fails if it is not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.txtTop;
      TextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      id = R.id.tvhint;
      TextView tvhint = ViewBindings.findChildViewById(rootView, id);
      if (tvhint == null) {
        break missingId;
      }

      return new ActivityKeyBoardSettingOneTimeBinding((ConstraintLayout) rootView, backBtn,
          decptxv, enabelBtn, iconnew, ivTop, llDots, parentLayout, txtTop, tvhint);
    }
    // getResourceName gives the package:type/entry form; for example, a missing txtTop is reported
    // as com.brarivan.keyboard.bigkeysfortyping:id/txtTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
