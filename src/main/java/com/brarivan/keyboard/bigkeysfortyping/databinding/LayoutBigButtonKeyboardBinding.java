/*
 * Binds the views of the big-button keyboard layout to typed, non-null fields, so callers can
 * reach every container and key without their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods, both of which end in bind, or call bind directly
 * on a root they already inflated. bind looks up each required child by resource ID in a fixed
 * order, stops at the first one it cannot find, and throws a NullPointerException naming that ID,
 * so a binding object exists only when every view was found. All fields are final and set once in
 * the private constructor, so one instance describes exactly one inflated view tree and never
 * changes afterwards.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Holds one reference per view in the layout: the root, a key container, eight row containers and
 * forty keys named as rows 0 to 7 with positions 1 to 5. Three key positions (row6View5, row7View3
 * and row7View5) are ImageView, and every other key is an AppCompatTextView.
 */
public final class LayoutBigButtonKeyboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same root object for both this
   * field and inputWindowView, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID like the other fields. It is the root itself cast to ConstraintLayout, so it
   * is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout inputWindowView;

  /**
   * Found by the ID key_container_view among the root's descendants. The lookup comes first in
   * bind, so if it is absent the exception names this ID before any row is checked.
   */
  @NonNull
  public final ConstraintLayout keyContainerView;

  /**
   * The eight row containers are named after their layout IDs, for example ll_fifth_row becomes
   * llFifthRow and ll_forth_row becomes llForthRow. bind fills them in alphabetical order of name,
   * not row order.
   */
  @NonNull
  public final ConstraintLayout llFifthRow;

  @NonNull
  public final ConstraintLayout llFirstRow;

  @NonNull
  public final ConstraintLayout llForthRow;

  @NonNull
  public final ConstraintLayout llSecondRow;

  @NonNull
  public final ConstraintLayout llSeventhRow;

  @NonNull
  public final ConstraintLayout llSixthRow;

  @NonNull
  public final ConstraintLayout llThirdRow;

  @NonNull
  public final ConstraintLayout llZeroRow;

  /**
   * Each rowNViewM field is bound from the ID rowN_viewM. For example, row0View1 comes from
   * row0_view1, and row7View5 comes from row7_view5.
   */
  @NonNull
  public final AppCompatTextView row0View1;

  @NonNull
  public final AppCompatTextView row0View2;

  @NonNull
  public final AppCompatTextView row0View3;

  @NonNull
  public final AppCompatTextView row0View4;

  @NonNull
  public final AppCompatTextView row0View5;

  @NonNull
  public final AppCompatTextView row1View1;

  @NonNull
  public final AppCompatTextView row1View2;

  @NonNull
  public final AppCompatTextView row1View3;

  @NonNull
  public final AppCompatTextView row1View4;

  @NonNull
  public final AppCompatTextView row1View5;

  @NonNull
  public final AppCompatTextView row2View1;

  @NonNull
  public final AppCompatTextView row2View2;

  @NonNull
  public final AppCompatTextView row2View3;

  @NonNull
  public final AppCompatTextView row2View4;

  @NonNull
  public final AppCompatTextView row2View5;

  @NonNull
  public final AppCompatTextView row3View1;

  @NonNull
  public final AppCompatTextView row3View2;

  @NonNull
  public final AppCompatTextView row3View3;

  @NonNull
  public final AppCompatTextView row3View4;

  @NonNull
  public final AppCompatTextView row3View5;

  @NonNull
  public final AppCompatTextView row4View1;

  @NonNull
  public final AppCompatTextView row4View2;

  @NonNull
  public final AppCompatTextView row4View3;

  @NonNull
  public final AppCompatTextView row4View4;

  @NonNull
  public final AppCompatTextView row4View5;

  @NonNull
  public final AppCompatTextView row5View1;

  @NonNull
  public final AppCompatTextView row5View2;

  @NonNull
  public final AppCompatTextView row5View3;

  @NonNull
  public final AppCompatTextView row5View4;

  @NonNull
  public final AppCompatTextView row5View5;

  @NonNull
  public final AppCompatTextView row6View1;

  @NonNull
  public final AppCompatTextView row6View2;

  @NonNull
  public final AppCompatTextView row6View3;

  @NonNull
  public final AppCompatTextView row6View4;

  /**
   * Unlike the other keys in its row this position is an ImageView, so it has no text API. Code
   * that treats all keys alike must handle this type separately.
   */
  @NonNull
  public final ImageView row6View5;

  @NonNull
  public final AppCompatTextView row7View1;

  @NonNull
  public final AppCompatTextView row7View2;

  /**
   * Second of the three ImageView keys. In row 7, positions 3 and 5 are images while 1, 2 and 4
   * are text views.
   */
  @NonNull
  public final ImageView row7View3;

  @NonNull
  public final AppCompatTextView row7View4;

  /**
   * Last field bound and the last lookup in bind. Its absence is the final point at which bind can
   * still fail.
   */
  @NonNull
  public final ImageView row7View5;

  /**
   * Private, so a binding can only be made through bind, which guarantees that every argument was
   * found and is non-null. The parameter order must match the argument order in bind exactly. Many
   * parameters share a type, so a swap would compile but bind the wrong views.
   */
  private LayoutBigButtonKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputWindowView, @NonNull ConstraintLayout keyContainerView,
      @NonNull ConstraintLayout llFifthRow, @NonNull ConstraintLayout llFirstRow,
      @NonNull ConstraintLayout llForthRow, @NonNull ConstraintLayout llSecondRow,
      @NonNull ConstraintLayout llSeventhRow, @NonNull ConstraintLayout llSixthRow,
      @NonNull ConstraintLayout llThirdRow, @NonNull ConstraintLayout llZeroRow,
      @NonNull AppCompatTextView row0View1, @NonNull AppCompatTextView row0View2,
      @NonNull AppCompatTextView row0View3, @NonNull AppCompatTextView row0View4,
      @NonNull AppCompatTextView row0View5, @NonNull AppCompatTextView row1View1,
      @NonNull AppCompatTextView row1View2, @NonNull AppCompatTextView row1View3,
      @NonNull AppCompatTextView row1View4, @NonNull AppCompatTextView row1View5,
      @NonNull AppCompatTextView row2View1, @NonNull AppCompatTextView row2View2,
      @NonNull AppCompatTextView row2View3, @NonNull AppCompatTextView row2View4,
      @NonNull AppCompatTextView row2View5, @NonNull AppCompatTextView row3View1,
      @NonNull AppCompatTextView row3View2, @NonNull AppCompatTextView row3View3,
      @NonNull AppCompatTextView row3View4, @NonNull AppCompatTextView row3View5,
      @NonNull AppCompatTextView row4View1, @NonNull AppCompatTextView row4View2,
      @NonNull AppCompatTextView row4View3, @NonNull AppCompatTextView row4View4,
      @NonNull AppCompatTextView row4View5, @NonNull AppCompatTextView row5View1,
      @NonNull AppCompatTextView row5View2, @NonNull AppCompatTextView row5View3,
      @NonNull AppCompatTextView row5View4, @NonNull AppCompatTextView row5View5,
      @NonNull AppCompatTextView row6View1, @NonNull AppCompatTextView row6View2,
      @NonNull AppCompatTextView row6View3, @NonNull AppCompatTextView row6View4,
      @NonNull ImageView row6View5, @NonNull AppCompatTextView row7View1,
      @NonNull AppCompatTextView row7View2, @NonNull ImageView row7View3,
      @NonNull AppCompatTextView row7View4, @NonNull ImageView row7View5) {
    // Plain field stores with no checks. Every non-null guarantee comes from bind having already
    // tested each lookup.
    this.rootView = rootView;
    this.inputWindowView = inputWindowView;
    this.keyContainerView = keyContainerView;
    this.llFifthRow = llFifthRow;
    this.llFirstRow = llFirstRow;
    this.llForthRow = llForthRow;
    this.llSecondRow = llSecondRow;
    this.llSeventhRow = llSeventhRow;
    this.llSixthRow = llSixthRow;
    this.llThirdRow = llThirdRow;
    this.llZeroRow = llZeroRow;
    this.row0View1 = row0View1;
    this.row0View2 = row0View2;
    this.row0View3 = row0View3;
    this.row0View4 = row0View4;
    this.row0View5 = row0View5;
    this.row1View1 = row1View1;
    this.row1View2 = row1View2;
    this.row1View3 = row1View3;
    this.row1View4 = row1View4;
    this.row1View5 = row1View5;
    this.row2View1 = row2View1;
    this.row2View2 = row2View2;
    this.row2View3 = row2View3;
    this.row2View4 = row2View4;
    this.row2View5 = row2View5;
    this.row3View1 = row3View1;
    this.row3View2 = row3View2;
    this.row3View3 = row3View3;
    this.row3View4 = row3View4;
    this.row3View5 = row3View5;
    this.row4View1 = row4View1;
    this.row4View2 = row4View2;
    this.row4View3 = row4View3;
    this.row4View4 = row4View4;
    this.row4View5 = row4View5;
    this.row5View1 = row5View1;
    this.row5View2 = row5View2;
    this.row5View3 = row5View3;
    this.row5View4 = row5View4;
    this.row5View5 = row5View5;
    this.row6View1 = row6View1;
    this.row6View2 = row6View2;
    this.row6View3 = row6View3;
    this.row6View4 = row6View4;
    this.row6View5 = row6View5;
    this.row7View1 = row7View1;
    this.row7View2 = row7View2;
    this.row7View3 = row7View3;
    this.row7View4 = row7View4;
    this.row7View5 = row7View5;
  }

  /**
   * Satisfies ViewBinding and returns the stored root. That root is the view to pass to
   * setContentView or to add into a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment. Without a parent, layout
   * parameters declared on the root element in XML are not applied until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static LayoutBigButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. The result is that the binding is
   * created only after the view tree exists and, if requested, after it is in the parent.
   */
  @NonNull
  public static LayoutBigButtonKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when a parent is given. The parent is still used to
    // build the root's layout parameters, and the explicit addView below does the attaching.
    // Inflating with attach true would instead return the parent rather than the layout root,
    // which bind could not use.
    View root = inflater.inflate(R.layout.layout_big_button_keyboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view below rootView and builds the binding, or throws if any is
   * missing. rootView must be a ConstraintLayout, since it is cast for both the root and
   * inputWindowView; any other view type fails with ClassCastException before any lookup.
   */
  @NonNull
  public static LayoutBigButtonKeyboardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was not
    // found, which the code after the block uses for the error message.
    int id;
    // Labelled block used as an early exit. Any failed lookup breaks out of it, skipping the
    // return and falling through to the exception, so one throw site serves all fifty lookups.
    missingId: {
      // The root is used as is rather than looked up. findChildViewById searches the root's
      // children and their descendants, not the root itself, so a lookup of the root's own ID
      // would not find it.
      ConstraintLayout inputWindowView = (ConstraintLayout) rootView;
      // Each lookup follows the same three steps: record the ID, search for it, and break on null.
      // The recorded ID must be set before the search, or a failure would report the previous
      // view's name.
      id = R.id.key_container_view;
      ConstraintLayout keyContainerView = ViewBindings.findChildViewById(rootView, id);
      if (keyContainerView == null) {
        break missingId;
      }

      id = R.id.ll_fifth_row;
      ConstraintLayout llFifthRow = ViewBindings.findChildViewById(rootView, id);
      if (llFifthRow == null) {
        break missingId;
      }

      id = R.id.ll_first_row;
      ConstraintLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_forth_row;
      ConstraintLayout llForthRow = ViewBindings.findChildViewById(rootView, id);
      if (llForthRow == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      ConstraintLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
        break missingId;
      }

      id = R.id.ll_seventh_row;
      ConstraintLayout llSeventhRow = ViewBindings.findChildViewById(rootView, id);
      if (llSeventhRow == null) {
        break missingId;
      }

      id = R.id.ll_sixth_row;
      ConstraintLayout llSixthRow = ViewBindings.findChildViewById(rootView, id);
      if (llSixthRow == null) {
        break missingId;
      }

      id = R.id.ll_third_row;
      ConstraintLayout llThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRow == null) {
        break missingId;
      }

      id = R.id.ll_zero_row;
      ConstraintLayout llZeroRow = ViewBindings.findChildViewById(rootView, id);
      if (llZeroRow == null) {
        break missingId;
      }

      // Key lookups run row by row, positions 1 to 5 within each row. For example, if row0_view3
      // is missing, bind stops there and reports row0_view3, even when later keys are also absent.
      id = R.id.row0_view1;
      AppCompatTextView row0View1 = ViewBindings.findChildViewById(rootView, id);
      if (row0View1 == null) {
        break missingId;
      }

      id = R.id.row0_view2;
      AppCompatTextView row0View2 = ViewBindings.findChildViewById(rootView, id);
      if (row0View2 == null) {
        break missingId;
      }

      id = R.id.row0_view3;
      AppCompatTextView row0View3 = ViewBindings.findChildViewById(rootView, id);
      if (row0View3 == null) {
        break missingId;
      }

      id = R.id.row0_view4;
      AppCompatTextView row0View4 = ViewBindings.findChildViewById(rootView, id);
      if (row0View4 == null) {
        break missingId;
      }

      id = R.id.row0_view5;
      AppCompatTextView row0View5 = ViewBindings.findChildViewById(rootView, id);
      if (row0View5 == null) {
        break missingId;
      }

      id = R.id.row1_view1;
      AppCompatTextView row1View1 = ViewBindings.findChildViewById(rootView, id);
      if (row1View1 == null) {
        break missingId;
      }

      id = R.id.row1_view2;
      AppCompatTextView row1View2 = ViewBindings.findChildViewById(rootView, id);
      if (row1View2 == null) {
        break missingId;
      }

      id = R.id.row1_view3;
      AppCompatTextView row1View3 = ViewBindings.findChildViewById(rootView, id);
      if (row1View3 == null) {
        break missingId;
      }

      id = R.id.row1_view4;
      AppCompatTextView row1View4 = ViewBindings.findChildViewById(rootView, id);
      if (row1View4 == null) {
        break missingId;
      }

      id = R.id.row1_view5;
      AppCompatTextView row1View5 = ViewBindings.findChildViewById(rootView, id);
      if (row1View5 == null) {
        break missingId;
      }

      id = R.id.row2_view1;
      AppCompatTextView row2View1 = ViewBindings.findChildViewById(rootView, id);
      if (row2View1 == null) {
        break missingId;
      }

      id = R.id.row2_view2;
      AppCompatTextView row2View2 = ViewBindings.findChildViewById(rootView, id);
      if (row2View2 == null) {
        break missingId;
      }

      id = R.id.row2_view3;
      AppCompatTextView row2View3 = ViewBindings.findChildViewById(rootView, id);
      if (row2View3 == null) {
        break missingId;
      }

      id = R.id.row2_view4;
      AppCompatTextView row2View4 = ViewBindings.findChildViewById(rootView, id);
      if (row2View4 == null) {
        break missingId;
      }

      id = R.id.row2_view5;
      AppCompatTextView row2View5 = ViewBindings.findChildViewById(rootView, id);
      if (row2View5 == null) {
        break missingId;
      }

      id = R.id.row3_view1;
      AppCompatTextView row3View1 = ViewBindings.findChildViewById(rootView, id);
      if (row3View1 == null) {
        break missingId;
      }

      id = R.id.row3_view2;
      AppCompatTextView row3View2 = ViewBindings.findChildViewById(rootView, id);
      if (row3View2 == null) {
        break missingId;
      }

      id = R.id.row3_view3;
      AppCompatTextView row3View3 = ViewBindings.findChildViewById(rootView, id);
      if (row3View3 == null) {
        break missingId;
      }

      id = R.id.row3_view4;
      AppCompatTextView row3View4 = ViewBindings.findChildViewById(rootView, id);
      if (row3View4 == null) {
        break missingId;
      }

      id = R.id.row3_view5;
      AppCompatTextView row3View5 = ViewBindings.findChildViewById(rootView, id);
      if (row3View5 == null) {
        break missingId;
      }

      id = R.id.row4_view1;
      AppCompatTextView row4View1 = ViewBindings.findChildViewById(rootView, id);
      if (row4View1 == null) {
        break missingId;
      }

      id = R.id.row4_view2;
      AppCompatTextView row4View2 = ViewBindings.findChildViewById(rootView, id);
      if (row4View2 == null) {
        break missingId;
      }

      id = R.id.row4_view3;
      AppCompatTextView row4View3 = ViewBindings.findChildViewById(rootView, id);
      if (row4View3 == null) {
        break missingId;
      }

      id = R.id.row4_view4;
      AppCompatTextView row4View4 = ViewBindings.findChildViewById(rootView, id);
      if (row4View4 == null) {
        break missingId;
      }

      id = R.id.row4_view5;
      AppCompatTextView row4View5 = ViewBindings.findChildViewById(rootView, id);
      if (row4View5 == null) {
        break missingId;
      }

      id = R.id.row5_view1;
      AppCompatTextView row5View1 = ViewBindings.findChildViewById(rootView, id);
      if (row5View1 == null) {
        break missingId;
      }

      id = R.id.row5_view2;
      AppCompatTextView row5View2 = ViewBindings.findChildViewById(rootView, id);
      if (row5View2 == null) {
        break missingId;
      }

      id = R.id.row5_view3;
      AppCompatTextView row5View3 = ViewBindings.findChildViewById(rootView, id);
      if (row5View3 == null) {
        break missingId;
      }

      id = R.id.row5_view4;
      AppCompatTextView row5View4 = ViewBindings.findChildViewById(rootView, id);
      if (row5View4 == null) {
        break missingId;
      }

      id = R.id.row5_view5;
      AppCompatTextView row5View5 = ViewBindings.findChildViewById(rootView, id);
      if (row5View5 == null) {
        break missingId;
      }

      id = R.id.row6_view1;
      AppCompatTextView row6View1 = ViewBindings.findChildViewById(rootView, id);
      if (row6View1 == null) {
        break missingId;
      }

      id = R.id.row6_view2;
      AppCompatTextView row6View2 = ViewBindings.findChildViewById(rootView, id);
      if (row6View2 == null) {
        break missingId;
      }

      id = R.id.row6_view3;
      AppCompatTextView row6View3 = ViewBindings.findChildViewById(rootView, id);
      if (row6View3 == null) {
        break missingId;
      }

      id = R.id.row6_view4;
      AppCompatTextView row6View4 = ViewBindings.findChildViewById(rootView, id);
      if (row6View4 == null) {
        break missingId;
      }

      // The found view is assigned to the declared type, so a view of another class at this ID
      // fails with ClassCastException here rather than with the missing-view exception. The same
      // applies to every typed lookup in this method.
      id = R.id.row6_view5;
      ImageView row6View5 = ViewBindings.findChildViewById(rootView, id);
      if (row6View5 == null) {
        break missingId;
      }

      id = R.id.row7_view1;
      AppCompatTextView row7View1 = ViewBindings.findChildViewById(rootView, id);
      if (row7View1 == null) {
        break missingId;
      }

      id = R.id.row7_view2;
      AppCompatTextView row7View2 = ViewBindings.findChildViewById(rootView, id);
      if (row7View2 == null) {
        break missingId;
      }

      id = R.id.row7_view3;
      ImageView row7View3 = ViewBindings.findChildViewById(rootView, id);
      if (row7View3 == null) {
        break missingId;
      }

      id = R.id.row7_view4;
      AppCompatTextView row7View4 = ViewBindings.findChildViewById(rootView, id);
      if (row7View4 == null) {
        break missingId;
      }

      id = R.id.row7_view5;
      ImageView row7View5 = ViewBindings.findChildViewById(rootView, id);
      if (row7View5 == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded. The root is cast again here for the private
      // rootView field, and it is the same object already passed as inputWindowView.
      return new LayoutBigButtonKeyboardBinding((ConstraintLayout) rootView, inputWindowView,
          keyContainerView, llFifthRow, llFirstRow, llForthRow, llSecondRow, llSeventhRow,
          llSixthRow, llThirdRow, llZeroRow, row0View1, row0View2, row0View3, row0View4, row0View5,
          row1View1, row1View2, row1View3, row1View4, row1View5, row2View1, row2View2, row2View3,
          row2View4, row2View5, row3View1, row3View2, row3View3, row3View4, row3View5, row4View1,
          row4View2, row4View3, row4View4, row4View5, row5View1, row5View2, row5View3, row5View4,
          row5View5, row6View1, row6View2, row6View3, row6View4, row6View5, row7View1, row7View2,
          row7View3, row7View4, row7View5);
    }
    // Runs only after a break, so id is the first ID that findChildViewById could not resolve.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field. Callers never
    // receive a partly filled binding, and the message names the exact ID to check in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
