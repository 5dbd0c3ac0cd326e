/*
 * Gives typed access to a layout whose root is a ShimmerFrameLayout. Its eleven child IDs repeat
 * those of the small native-ad layout with a 3 suffix, plus one extra label, adLabel3. inflate
 * builds the tree from the layout resource and calls bind. bind checks each child in turn, reports
 * the first missing ID through a NullPointerException, and otherwise returns a binding that
 * exposes the root both through getRoot and through shimmerContainer.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutNativeAdSmallShimmerBinding implements ViewBinding {
  /**
   * rootView and shimmerContainer always hold the same object, because bind takes both from the
   * single root view passed in.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView adAppIcon3;

  @NonNull
  public final TextView adBody3;

  /**
   * Declared as plain View, like adMedia3 and adStars3. Any view class at these three IDs is
   * therefore accepted, while the other children must match their declared types or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final View adCallToAction3;

  @NonNull
  public final TextView adHeadline3;

  @NonNull
  public final TextView adLabel3;

  @NonNull
  public final View adMedia3;

  @NonNull
  public final TextView adPrice3;

  @NonNull
  public final View adStars3;

  @NonNull
  public final TextView adStore3;

  @NonNull
  public final ConstraintLayout clAdDetails3;

  @NonNull
  public final LinearLayout llAd3;

  /**
   * This is the root itself rather than a child found by ID, so no lookup guards it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private LayoutNativeAdSmallShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView adAppIcon3, @NonNull TextView adBody3, @NonNull View adCallToAction3,
      @NonNull TextView adHeadline3, @NonNull TextView adLabel3, @NonNull View adMedia3,
      @NonNull TextView adPrice3, @NonNull View adStars3, @NonNull TextView adStore3,
      @NonNull ConstraintLayout clAdDetails3, @NonNull LinearLayout llAd3,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.adAppIcon3 = adAppIcon3;
    this.adBody3 = adBody3;
    this.adCallToAction3 = adCallToAction3;
    this.adHeadline3 = adHeadline3;
    this.adLabel3 = adLabel3;
    this.adMedia3 = adMedia3;
    this.adPrice3 = adPrice3;
    this.adStars3 = adStars3;
    this.adStore3 = adStore3;
    this.clAdDetails3 = clAdDetails3;
    this.llAd3 = llAd3;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdSmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdSmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only on request. This keeps the
    // parent's layout-param handling while bind still receives the new root rather than the
    // parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_native_ad_small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdSmallShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order. A break carries the current value of id out of the block, so
    // the error below always names the first missing ID, for example ad_body3 even if ad_store3 is
    // also absent.
    missingId: {
      id = R.id.ad_app_icon3;
      ImageView adAppIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon3 == null) {
        break missingId;
      }

      id = R.id.ad_body3;
      TextView adBody3 = ViewBindings.findChildViewById(rootView, id);
      if (adBody3 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action3;
      View adCallToAction3 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction3 == null) {
        break missingId;
      }

      id = R.id.ad_headline3;
      TextView adHeadline3 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline3 == null) {
        break missingId;
      }

      id = R.id.adLabel3;
      TextView adLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (adLabel3 == null) {
        break missingId;
      }

      id = R.id.ad_media3;
      View adMedia3 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia3 == null) {
        break missingId;
      }

      id = R.id.ad_price3;
      TextView adPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (adPrice3 == null) {
        break missingId;
      }

      id = R.id.ad_stars3;
      View adStars3 = ViewBindings.findChildViewById(rootView, id);
      if (adStars3 == null) {
        break missingId;
      }

      id = R.id.ad_store3;
      TextView adStore3 = ViewBindings.findChildViewById(rootView, id);
      if (adStore3 == null) {
        break missingId;
      }

      id = R.id.clAdDetails3;
      ConstraintLayout clAdDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (clAdDetails3 == null) {
        break missingId;
      }

      id = R.id.llAd3;
      LinearLayout llAd3 = ViewBindings.findChildViewById(rootView, id);
      if (llAd3 == null) {
        break missingId;
      }

      // This cast runs only after all eleven children were found. A root that is not a
      // ShimmerFrameLayout therefore fails here with ClassCastException, not with the missing-ID
      // error.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new LayoutNativeAdSmallShimmerBinding((ShimmerFrameLayout) rootView, adAppIcon3,
          adBody3, adCallToAction3, adHeadline3, adLabel3, adMedia3, adPrice3, adStars3, adStore3,
          clAdDetails3, llAd3, shimmerContainer);
    }
    // Turns the failing ID into its package:id/name form for the message. This only runs when the
    // labelled block was left through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
