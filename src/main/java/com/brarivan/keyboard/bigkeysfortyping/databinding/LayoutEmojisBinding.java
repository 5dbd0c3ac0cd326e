/*
 * Gives typed, non-null handles to the id-bearing views of the emoji panel layout, so callers look
 * each one up only once. Control enters through inflate, which builds the tree from
 * R.layout.layout_emojis and passes its root to bind. bind resolves each child id in a fixed
 * order, stops at the first id it cannot find, and throws with that id's resource name. Only when
 * every lookup succeeds does bind call the private constructor, which just stores the references
 * in final fields. One binding therefore describes exactly one inflated tree for as long as it
 * lives, and getRoot hands back the root for the caller to show.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Every public field is final and is set once by the constructor, so a binding cannot be
 * re-pointed at another tree. To bind fresh views, call bind or inflate again.
 */
public final class LayoutEmojisBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as emojiView, because
   * bind passes the root in for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emojiLayoutView;

  /**
   * Unlike the other fields, this one is not found by an id lookup. bind casts the root view
   * itself, so it always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emojiView;

  @NonNull
  public final LinearLayout flagLayout;

  /**
   * This is the only RecyclerView field, and no row fields carry a Flag suffix. If the layout
   * declares this id with another view type, the assignment in bind fails at runtime rather than
   * at compile time.
   */
  @NonNull
  public final RecyclerView flagsRV;

  @NonNull
  public final LinearLayout foodLayout;

  @NonNull
  public final LinearLayout handLayout;

  /**
   * imgBackTheme and the iv* fields are plain ImageView handles. Listeners and images are not set
   * here, so whoever holds the binding must wire them.
   */
  @NonNull
  public final ImageView imgBackTheme;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivSmiley;

  /**
   * The field names keep the spelling of their layout ids. Renaming one side alone breaks the
   * generated pairing.
   */
  @NonNull
  public final LinearLayout layoutEmogiCatagory;

  @NonNull
  public final LinearLayout llEmojiis;

  @NonNull
  public final LinearLayout llFifthRowEmojis;

  @NonNull
  public final LinearLayout llFifthRowFood;

  @NonNull
  public final LinearLayout llFifthRowHand;

  @NonNull
  public final LinearLayout llFifthRowOther;

  @NonNull
  public final LinearLayout llFifthRowPeople;

  /**
   * The ll*Row* fields form a grid of six row containers (First to Sixth) for each of five
   * suffixes (Emojis, Food, Hand, Other, People), 30 fields in all. They are declared
   * alphabetically, not in row order.
   */
  @NonNull
  public final LinearLayout llFirstRowEmojis;

  @NonNull
  public final LinearLayout llFirstRowFood;

  @NonNull
  public final LinearLayout llFirstRowHand;

  @NonNull
  public final LinearLayout llFirstRowOther;

  @NonNull
  public final LinearLayout llFirstRowPeople;

  @NonNull
  public final LinearLayout llFourthRowEmojis;

  @NonNull
  public final LinearLayout llFourthRowFood;

  @NonNull
  public final LinearLayout llFourthRowHand;

  @NonNull
  public final LinearLayout llFourthRowOther;

  @NonNull
  public final LinearLayout llFourthRowPeople;

  @NonNull
  public final LinearLayout llSecondRowEmojis;

  @NonNull
  public final LinearLayout llSecondRowFood;

  @NonNull
  public final LinearLayout llSecondRowHand;

  @NonNull
  public final LinearLayout llSecondRowOther;

  @NonNull
  public final LinearLayout llSecondRowPeople;

  @NonNull
  public final LinearLayout llSixthRowEmojis;

  @NonNull
  public final LinearLayout llSixthRowFood;

  @NonNull
  public final LinearLayout llSixthRowHand;

  @NonNull
  public final LinearLayout llSixthRowOther;

  @NonNull
  public final LinearLayout llSixthRowPeople;

  @NonNull
  public final LinearLayout llThirdRowEmojis;

  @NonNull
  public final LinearLayout llThirdRowFood;

  @NonNull
  public final LinearLayout llThirdRowHand;

  @NonNull
  public final LinearLayout llThirdRowOther;

  @NonNull
  public final LinearLayout llThirdRowPeople;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final LinearLayout smileyLayout;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Most parameters share the type LinearLayout, so swapping two of them in the call from bind
   * would still compile but wire the wrong view. Parameter order must match that call exactly.
   */
  private LayoutEmojisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emojiLayoutView, @NonNull ConstraintLayout emojiView,
      @NonNull LinearLayout flagLayout, @NonNull RecyclerView flagsRV,
      @NonNull LinearLayout foodLayout, @NonNull LinearLayout handLayout,
      @NonNull ImageView imgBackTheme, @NonNull ImageView ivDelete, @NonNull ImageView ivFlag,
      @NonNull ImageView ivFood, @NonNull ImageView ivHand, @NonNull ImageView ivOther,
      @NonNull ImageView ivPeople, @NonNull ImageView ivSmiley,
      @NonNull LinearLayout layoutEmogiCatagory, @NonNull LinearLayout llEmojiis,
      @NonNull LinearLayout llFifthRowEmojis, @NonNull LinearLayout llFifthRowFood,
      @NonNull LinearLayout llFifthRowHand, @NonNull LinearLayout llFifthRowOther,
      @NonNull LinearLayout llFifthRowPeople, @NonNull LinearLayout llFirstRowEmojis,
      @NonNull LinearLayout llFirstRowFood, @NonNull LinearLayout llFirstRowHand,
      @NonNull LinearLayout llFirstRowOther, @NonNull LinearLayout llFirstRowPeople,
      @NonNull LinearLayout llFourthRowEmojis, @NonNull LinearLayout llFourthRowFood,
      @NonNull LinearLayout llFourthRowHand, @NonNull LinearLayout llFourthRowOther,
      @NonNull LinearLayout llFourthRowPeople, @NonNull LinearLayout llSecondRowEmojis,
      @NonNull LinearLayout llSecondRowFood, @NonNull LinearLayout llSecondRowHand,
      @NonNull LinearLayout llSecondRowOther, @NonNull LinearLayout llSecondRowPeople,
      @NonNull LinearLayout llSixthRowEmojis, @NonNull LinearLayout llSixthRowFood,
      @NonNull LinearLayout llSixthRowHand, @NonNull LinearLayout llSixthRowOther,
      @NonNull LinearLayout llSixthRowPeople, @NonNull LinearLayout llThirdRowEmojis,
      @NonNull LinearLayout llThirdRowFood, @NonNull LinearLayout llThirdRowHand,
      @NonNull LinearLayout llThirdRowOther, @NonNull LinearLayout llThirdRowPeople,
      @NonNull LinearLayout otherLayout, @NonNull LinearLayout peopleLayout,
      @NonNull LinearLayout smileyLayout) {
    // Plain stores with no copying or validation. The constructor trusts bind to have done every
    // check.
    this.rootView = rootView;
    this.emojiLayoutView = emojiLayoutView;
    this.emojiView = emojiView;
    this.flagLayout = flagLayout;
    this.flagsRV = flagsRV;
    this.foodLayout = foodLayout;
    this.handLayout = handLayout;
    this.imgBackTheme = imgBackTheme;
    this.ivDelete = ivDelete;
    this.ivFlag = ivFlag;
    this.ivFood = ivFood;
    this.ivHand = ivHand;
    this.ivOther = ivOther;
    this.ivPeople = ivPeople;
    this.ivSmiley = ivSmiley;
    this.layoutEmogiCatagory = layoutEmogiCatagory;
    this.llEmojiis = llEmojiis;
    this.llFifthRowEmojis = llFifthRowEmojis;
    this.llFifthRowFood = llFifthRowFood;
    this.llFifthRowHand = llFifthRowHand;
    this.llFifthRowOther = llFifthRowOther;
    this.llFifthRowPeople = llFifthRowPeople;
    this.llFirstRowEmojis = llFirstRowEmojis;
    this.llFirstRowFood = llFirstRowFood;
    this.llFirstRowHand = llFirstRowHand;
    this.llFirstRowOther = llFirstRowOther;
    this.llFirstRowPeople = llFirstRowPeople;
    this.llFourthRowEmojis = llFourthRowEmojis;
    this.llFourthRowFood = llFourthRowFood;
    this.llFourthRowHand = llFourthRowHand;
    this.llFourthRowOther = llFourthRowOther;
    this.llFourthRowPeople = llFourthRowPeople;
    this.llSecondRowEmojis = llSecondRowEmojis;
    this.llSecondRowFood = llSecondRowFood;
    this.llSecondRowHand = llSecondRowHand;
    this.llSecondRowOther = llSecondRowOther;
    this.llSecondRowPeople = llSecondRowPeople;
    this.llSixthRowEmojis = llSixthRowEmojis;
    this.llSixthRowFood = llSixthRowFood;
    this.llSixthRowHand = llSixthRowHand;
    this.llSixthRowOther = llSixthRowOther;
    this.llSixthRowPeople = llSixthRowPeople;
    this.llThirdRowEmojis = llThirdRowEmojis;
    this.llThirdRowFood = llThirdRowFood;
    this.llThirdRowHand = llThirdRowHand;
    this.llThirdRowOther = llThirdRowOther;
    this.llThirdRowPeople = llThirdRowPeople;
    this.otherLayout = otherLayout;
    this.peopleLayout = peopleLayout;
    this.smileyLayout = smileyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. Code that uses inflate with
    // attachToParent false must add this view to a container itself before anything shows.
    return rootView;
  }

  @NonNull
  public static LayoutEmojisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the layout_* attributes on the root
    // element against a parent. The returned root may then lack the layout params the XML declares
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. With attach set,
    // LayoutInflater.inflate returns the parent rather than the new view, and bind needs the new
    // view. The parent here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_emojis, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null. Otherwise addView is
    // called on null.
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing id, the root stays
      // added to parent.
      parent.addView(root);
    }
    // Any missing child id surfaces here as the NullPointerException thrown by bind, not as a null
    // binding.
    return bind(root);
  }

  @NonNull
  public static LayoutEmojisBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the view that was not
    // found, and the code after the block reports it.
    int id;
    // A labeled block acts as a single early exit. Any failed lookup breaks out, which skips the
    // return and falls through to the throw below.
    missingId: {
      id = R.id.emoji_layout_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. That is why the root is cast rather than looked up. The result is generic, so the
      // declared type is inferred with no checked cast.
      ConstraintLayout emojiLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayoutView == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself. If the layout's root is
      // not a ConstraintLayout, this cast throws ClassCastException before any other child is
      // checked.
      ConstraintLayout emojiView = (ConstraintLayout) rootView;

      // Lookups run in the alphabetical order of the field names. The order decides only which id
      // is reported when several are missing, since the first failure ends the search.
      id = R.id.flag_layout;
      LinearLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagLayout == null) {
        break missingId;
      }

      // This id is camelCase while most others use underscores. The field name is generated from
      // whatever spelling the layout uses.
      id = R.id.flagsRV;
      RecyclerView flagsRV = ViewBindings.findChildViewById(rootView, id);
      if (flagsRV == null) {
        break missingId;
      }

      id = R.id.food_layout;
      LinearLayout foodLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLayout == null) {
        break missingId;
      }

      id = R.id.hand_layout;
      LinearLayout handLayout = ViewBindings.findChildViewById(rootView, id);
      if (handLayout == null) {
        break missingId;
      }

      // From here on, each lookup repeats the same three steps: set id, find the child, break on
      // null. Skipping the id assignment in a new lookup would make a failure report the previous
      // view's name.
      id = R.id.imgBackTheme;
      ImageView imgBackTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTheme == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_smiley;
      ImageView ivSmiley = ViewBindings.findChildViewById(rootView, id);
      if (ivSmiley == null) {
        break missingId;
      }

      // The view type is not checked against the layout. A view with this id but of another class
      // throws ClassCastException when assigned here, instead of taking the missing-id path.
      id = R.id.layout_emogi_catagory;
      LinearLayout layoutEmogiCatagory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmogiCatagory == null) {
        break missingId;
      }

      id = R.id.ll_emojiis;
      LinearLayout llEmojiis = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiis == null) {
        break missingId;
      }

      // Row lookups follow alphabetical field order, not row order. So all Fifth rows are checked
      // before any First row, and a missing ll_first_row_emojis is reported only after every
      // fifth-row id is found.
      id = R.id.ll_fifth_row_emojis;
      LinearLayout llFifthRowEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llFifthRowEmojis == null) {
        break missingId;
      }

      id = R.id.ll_fifth_row_food;
      LinearLayout llFifthRowFood = ViewBindings.findChildViewById(rootView, id);
      if (llFifthRowFood == null) {
        break missingId;
      }

      id = R.id.ll_fifth_row_hand;
      LinearLayout llFifthRowHand = ViewBindings.findChildViewById(rootView, id);
      if (llFifthRowHand == null) {
        break missingId;
      }

      id = R.id.ll_fifth_row_other;
      LinearLayout llFifthRowOther = ViewBindings.findChildViewById(rootView, id);
      if (llFifthRowOther == null) {
        break missingId;
      }

      id = R.id.ll_fifth_row_people;
      LinearLayout llFifthRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFifthRowPeople == null) {
        break missingId;
      }

      id = R.id.ll_first_row_emojis;
      LinearLayout llFirstRowEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRowEmojis == null) {
        break missingId;
      }

      id = R.id.ll_first_row_food;
      LinearLayout llFirstRowFood = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRowFood == null) {
        break missingId;
      }

      id = R.id.ll_first_row_hand;
      LinearLayout llFirstRowHand = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRowHand == null) {
        break missingId;
      }

      id = R.id.ll_first_row_other;
      LinearLayout llFirstRowOther = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRowOther == null) {
        break missingId;
      }

      id = R.id.ll_first_row_people;
      LinearLayout llFirstRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRowPeople == null) {
        break missingId;
      }

      // Each row id is unique in the layout as far as this code depends on it. If two views shared
      // an id, the search returns whichever it meets first, and only that one gets bound.
      id = R.id.ll_fourth_row_emojis;
      LinearLayout llFourthRowEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llFourthRowEmojis == null) {
        break missingId;
      }

      id = R.id.ll_fourth_row_food;
      LinearLayout llFourthRowFood = ViewBindings.findChildViewById(rootView, id);
      if (llFourthRowFood == null) {
        break missingId;
      }

      id = R.id.ll_fourth_row_hand;
      LinearLayout llFourthRowHand = ViewBindings.findChildViewById(rootView, id);
      if (llFourthRowHand == null) {
        break missingId;
      }

      id = R.id.ll_fourth_row_other;
      LinearLayout llFourthRowOther = ViewBindings.findChildViewById(rootView, id);
      if (llFourthRowOther == null) {
        break missingId;
      }

      id = R.id.ll_fourth_row_people;
      LinearLayout llFourthRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFourthRowPeople == null) {
        break missingId;
      }

      id = R.id.ll_second_row_emojis;
      LinearLayout llSecondRowEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRowEmojis == null) {
        break missingId;
      }

      id = R.id.ll_second_row_food;
      LinearLayout llSecondRowFood = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRowFood == null) {
        break missingId;
      }

      // The second-row hand, other and people ids begin with a capital S, while
      // ll_second_row_emojis and ll_second_row_food do not. Both spellings must be kept as they
      // stand in the layout.
      id = R.id.ll_Second_row_hand;
      LinearLayout llSecondRowHand = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRowHand == null) {
        break missingId;
      }

      id = R.id.ll_Second_row_other;
      LinearLayout llSecondRowOther = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRowOther == null) {
        break missingId;
      }

      id = R.id.ll_Second_row_people;
      LinearLayout llSecondRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSecondRowPeople == null) {
        break missingId;
      }

      // Sixth rows come after Second in alphabetical order, so they are checked before any Third
      // row. This also applies to the order of the constructor call.
      id = R.id.ll_sixth_row_emojis;
      LinearLayout llSixthRowEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llSixthRowEmojis == null) {
        break missingId;
      }

      id = R.id.ll_sixth_row_food;
      LinearLayout llSixthRowFood = ViewBindings.findChildViewById(rootView, id);
      if (llSixthRowFood == null) {
        break missingId;
      }

      id = R.id.ll_sixth_row_hand;
      LinearLayout llSixthRowHand = ViewBindings.findChildViewById(rootView, id);
      if (llSixthRowHand == null) {
        break missingId;
      }

      id = R.id.ll_sixth_row_other;
      LinearLayout llSixthRowOther = ViewBindings.findChildViewById(rootView, id);
      if (llSixthRowOther == null) {
        break missingId;
      }

      id = R.id.ll_sixth_row_people;
      LinearLayout llSixthRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llSixthRowPeople == null) {
        break missingId;
      }

      // The Third rows are the last of the 30 row containers to be resolved. After these, only the
      // three category layouts that follow remain.
      id = R.id.ll_third_row_emojis;
      LinearLayout llThirdRowEmojis = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRowEmojis == null) {
        break missingId;
      }

      id = R.id.ll_third_row_food;
      LinearLayout llThirdRowFood = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRowFood == null) {
        break missingId;
      }

      id = R.id.ll_third_row_hand;
      LinearLayout llThirdRowHand = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRowHand == null) {
        break missingId;
      }

      id = R.id.ll_third_row_other;
      LinearLayout llThirdRowOther = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRowOther == null) {
        break missingId;
      }

      id = R.id.ll_third_row_people;
      LinearLayout llThirdRowPeople = ViewBindings.findChildViewById(rootView, id);
      if (llThirdRowPeople == null) {
        break missingId;
      }

      // otherLayout, peopleLayout and smileyLayout sort last alphabetically, so they are resolved
      // after all the row containers.
      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.people_layout;
      LinearLayout peopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleLayout == null) {
        break missingId;
      }

      // This is the final lookup. If it succeeds, every reference passed to the constructor below
      // is non-null, which matches the constructor's @NonNull contract.
      id = R.id.smiley_layout;
      LinearLayout smileyLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, and emojiView already holds
      // that same object. Both arguments refer to one view.
      return new LayoutEmojisBinding((ConstraintLayout) rootView, emojiLayoutView, emojiView,
          flagLayout, flagsRV, foodLayout, handLayout, imgBackTheme, ivDelete, ivFlag, ivFood,
          ivHand, ivOther, ivPeople, ivSmiley, layoutEmogiCatagory, llEmojiis, llFifthRowEmojis,
          llFifthRowFood, llFifthRowHand, llFifthRowOther, llFifthRowPeople, llFirstRowEmojis,
          llFirstRowFood, llFirstRowHand, llFirstRowOther, llFirstRowPeople, llFourthRowEmojis,
          llFourthRowFood, llFourthRowHand, llFourthRowOther, llFourthRowPeople, llSecondRowEmojis,
          llSecondRowFood, llSecondRowHand, llSecondRowOther, llSecondRowPeople, llSixthRowEmojis,
          llSixthRowFood, llSixthRowHand, llSixthRowOther, llSixthRowPeople, llThirdRowEmojis,
          llThirdRowFood, llThirdRowHand, llThirdRowOther, llThirdRowPeople, otherLayout,
          peopleLayout, smileyLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/name
    // string. For example, a missing flag_layout yields
    // com.brarivan.keyboard.bigkeysfortyping:id/flag_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of inflate, so a layout missing any required id
    // fails at inflation time instead of later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
