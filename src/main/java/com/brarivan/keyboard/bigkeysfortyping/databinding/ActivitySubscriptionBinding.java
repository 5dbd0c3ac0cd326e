/*
 * Binds the views of the activity_subscription layout to typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_subscription and hand its root to bind. bind looks up every required child by
 * id and calls the private constructor only after all of them are found, so any instance it
 * returns holds every view. The root itself stays private and is reached through getRoot. If any
 * child is absent, bind throws instead of returning a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Instances cannot change once built: every field is final and is assigned once in the
 * constructor, from views found under the same root.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adfreeicon;

  @NonNull
  public final TextView adfreetv;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final ImageView earlyaccessicon;

  @NonNull
  public final TextView earlyaccesstv;

  /**
   * Guidelines are invisible ConstraintLayout helpers, but bind still requires both of them like
   * any other view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView monthlyprivetv;

  @NonNull
  public final TextView monthlytv;

  @NonNull
  public final ConstraintLayout outercard1;

  @NonNull
  public final ConstraintLayout outercard2;

  @NonNull
  public final ImageView premIcon;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; nothing in this class starts or stops
   * its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerId;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView unlimitedIcon;

  @NonNull
  public final TextView unlimitedtv;

  @NonNull
  public final TextView yearlyprivetv;

  @NonNull
  public final TextView yearlytv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adfreeicon, @NonNull TextView adfreetv, @NonNull ImageView cancelButton,
      @NonNull MaterialButton continueBtn, @NonNull ImageView earlyaccessicon,
      @NonNull TextView earlyaccesstv, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView monthlyprivetv,
      @NonNull TextView monthlytv, @NonNull ConstraintLayout outercard1,
      @NonNull ConstraintLayout outercard2, @NonNull ImageView premIcon,
      @NonNull ShimmerFrameLayout shimmerId, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull ImageView unlimitedIcon, @NonNull TextView unlimitedtv,
      @NonNull TextView yearlyprivetv, @NonNull TextView yearlytv) {
    this.rootView = rootView;
    this.adfreeicon = adfreeicon;
    this.adfreetv = adfreetv;
    this.cancelButton = cancelButton;
    this.continueBtn = continueBtn;
    this.earlyaccessicon = earlyaccessicon;
    this.earlyaccesstv = earlyaccesstv;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.monthlyprivetv = monthlyprivetv;
    this.monthlytv = monthlytv;
    this.outercard1 = outercard1;
    this.outercard2 = outercard2;
    this.premIcon = premIcon;
    this.shimmerId = shimmerId;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.unlimitedIcon = unlimitedIcon;
    this.unlimitedtv = unlimitedtv;
    this.yearlyprivetv = yearlyprivetv;
    this.yearlytv = yearlytv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes. The caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes produce LayoutParams for that parent.
    // attachToRoot stays false and the root is added by hand below, because inflating with
    // attachment would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree, so a failure here means the layout file lacks
    // an id this class expects.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each search, so after a break it still holds the first view not found in
    // the order listed, and the views after it are never checked. For example, if both tv1 and tv2
    // were missing, only tv1's resource name would appear in the message.
    missingId: {
      id = R.id.adfreeicon;
      // Returns null when no view under rootView carries this id. The return type is inferred from
      // the local variable, so a view of the wrong class fails with a ClassCastException here
      // rather than producing a null.
      ImageView adfreeicon = ViewBindings.findChildViewById(rootView, id);
      if (adfreeicon == null) {
        break missingId;
      }

      id = R.id.adfreetv;
      TextView adfreetv = ViewBindings.findChildViewById(rootView, id);
      if (adfreetv == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.earlyaccessicon;
      ImageView earlyaccessicon = ViewBindings.findChildViewById(rootView, id);
      if (earlyaccessicon == null) {
        break missingId;
      }

      id = R.id.earlyaccesstv;
      TextView earlyaccesstv = ViewBindings.findChildViewById(rootView, id);
      if (earlyaccesstv == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.monthlyprivetv;
      TextView monthlyprivetv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyprivetv == null) {
        break missingId;
      }

      id = R.id.monthlytv;
      TextView monthlytv = ViewBindings.findChildViewById(rootView, id);
      if (monthlytv == null) {
        break missingId;
      }

      id = R.id.outercard1;
      ConstraintLayout outercard1 = ViewBindings.findChildViewById(rootView, id);
      if (outercard1 == null) {
        break missingId;
      }

      id = R.id.outercard2;
      ConstraintLayout outercard2 = ViewBindings.findChildViewById(rootView, id);
      if (outercard2 == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase field names, as prem_icon maps to premIcon,
      // while the lookup still uses the underscored resource id.
      id = R.id.prem_icon;
      ImageView premIcon = ViewBindings.findChildViewById(rootView, id);
      if (premIcon == null) {
        break missingId;
      }

      id = R.id.shimmerId;
      ShimmerFrameLayout shimmerId = ViewBindings.findChildViewById(rootView, id);
      if (shimmerId == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.unlimited_icon;
      ImageView unlimitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedIcon == null) {
        break missingId;
      }

      id = R.id.unlimitedtv;
      TextView unlimitedtv = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedtv == null) {
        break missingId;
      }

      id = R.id.yearlyprivetv;
      TextView yearlyprivetv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyprivetv == null) {
        break missingId;
      }

      id = R.id.yearlytv;
      TextView yearlytv = ViewBindings.findChildViewById(rootView, id);
      if (yearlytv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If the root view itself is not a
      // ConstraintLayout, the cast throws a ClassCastException here, even though all the children
      // were found.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, adfreeicon, adfreetv,
          cancelButton, continueBtn, earlyaccessicon, earlyaccesstv, guideline1, guideline2, iv1,
          iv2, monthlyprivetv, monthlytv, outercard1, outercard2, premIcon, shimmerId, tv1, tv2,
          unlimitedIcon, unlimitedtv, yearlyprivetv, yearlytv);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported when binding happens, so no caller ever holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
