/*
 * Binds the item_keys layout, whose root is a CardView, to typed fields: layoutMain,
 * layoutSelection, two row containers, and four text views in each row. inflate creates the tree
 * from R.layout.item_keys and hands its root to bind. bind can also be called alone on a view that
 * already exists. It finds twelve children by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ItemKeysBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CardView, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutSelection;

  @NonNull
  public final ConstraintLayout llFirstRow;

  @NonNull
  public final ConstraintLayout llSecondRow;

  /**
   * The eight row text views share one class. Each is looked up under its own id, and none is
   * optional.
   */
  @NonNull
  public final AppCompatTextView row1View1;

  @NonNull
  public final AppCompatTextView row1View2;

  @NonNull
  public final AppCompatTextView row1View3;

  @NonNull
  public final AppCompatTextView row1View4;

  @NonNull
  public final AppCompatTextView row2View1;

  @NonNull
  public final AppCompatTextView row2View2;

  @NonNull
  public final AppCompatTextView row2View3;

  @NonNull
  public final AppCompatTextView row2View4;

  /**
   * Private; bind passes every value only after confirming it is non-null.
   */
  private ItemKeysBinding(@NonNull CardView rootView, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutSelection, @NonNull ConstraintLayout llFirstRow,
      @NonNull ConstraintLayout llSecondRow, @NonNull AppCompatTextView row1View1,
      @NonNull AppCompatTextView row1View2, @NonNull AppCompatTextView row1View3,
      @NonNull AppCompatTextView row1View4, @NonNull AppCompatTextView row2View1,
      @NonNull AppCompatTextView row2View2, @NonNull AppCompatTextView row2View3,
      @NonNull AppCompatTextView row2View4) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutSelection = layoutSelection;
    this.llFirstRow = llFirstRow;
    this.llSecondRow = llSecondRow;
    this.row1View1 = row1View1;
    this.row1View2 = row1View2;
    this.row1View3 = row1View3;
    this.row1View4 = row1View4;
    this.row2View1 = row2View1;
    this.row2View2 = row2View2;
    this.row2View3 = row2View3;
    this.row2View4 = row2View4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root has no parent to take layout params from
   * and is not attached.
   */
  @NonNull
  public static ItemKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent, if given, only supplies layout params, and the manual
    // addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_keys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a CardView containing all twelve ids. The typed locals cast each
   * found view, so an id bound to the wrong widget class throws ClassCastException.
   */
  @NonNull
  public static ItemKeysBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // Each break exits here with id holding the failed lookup. If row1_view2 and row2_view4 are
    // both missing, the break at row1_view2 happens first, so that id is reported.
    missingId: {
      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Ids in the layout are snake_case while fields are camelCase. For example, layoutSelection
      // is found under R.id.layout_selection and row1View1 under R.id.row1_view1.
      id = R.id.layout_selection;
      ConstraintLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.ll_first_row;
      ConstraintLayout llFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRow == null) {
        break missingId;
      }

      id = R.id.ll_second_row;
      ConstraintLayout llSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRow == null) {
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

      // Runs only when all twelve lookups found a view; otherwise control has already left the
      // labeled block.
      return new ItemKeysBinding((CardView) rootView, layoutMain, layoutSelection, llFirstRow,
          llSecondRow, row1View1, row1View2, row1View3, row1View4, row2View1, row2View2, row2View3,
          row2View4);
    }
    // getResourceName turns the numeric id into package:id/name text. The exception carries that
    // text, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
