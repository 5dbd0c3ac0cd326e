/*
 * Maps the activity_on_boarding layout to typed fields: a ViewPager2 with a DotsIndicator, a
 * MaterialButton, ad containers, and the included shimmer layout as a nested binding. inflate
 * creates the layout, optionally adds it to a parent, and hands it to bind. bind finds each
 * required descendant in a fixed order and throws a NullPointerException naming the first id that
 * is missing, so a built instance never has a null field. The root itself must be a
 * ConstraintLayout.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Root passed to bind. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final MaterialButton nextDone;

  @NonNull
  public final ConstraintLayout onBoardingBottomContainer;

  /**
   * Binding of the included shimmer layout, created from the view found under id shimmer.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallNativeAdCard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private. Only bind calls it, after all lookups succeed.
   */
  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull FrameLayout adFrame,
      @NonNull LinearLayout adsLayout, @NonNull DotsIndicator dotsIndicator,
      @NonNull MaterialButton nextDone, @NonNull ConstraintLayout onBoardingBottomContainer,
      @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallNativeAdCard, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adFrame = adFrame;
    this.adsLayout = adsLayout;
    this.dotsIndicator = dotsIndicator;
    this.nextDone = nextDone;
    this.onBoardingBottomContainer = onBoardingBottomContainer;
    this.shimmer = shimmer;
    this.smallNativeAdCard = smallNativeAdCard;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned on its own for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root rather than the parent, and that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The layout ids ads_Layout and dots_indicator differ in form from the fields adsLayout and
      // dotsIndicator.
      id = R.id.ads_Layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // The generic lookup is cast to the declared type at this assignment. A view of another
      // class under this id throws ClassCastException here rather than reaching the null check.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.nextDone;
      MaterialButton nextDone = ViewBindings.findChildViewById(rootView, id);
      if (nextDone == null) {
        break missingId;
      }

      id = R.id.onBoardingBottomContainer;
      ConstraintLayout onBoardingBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingBottomContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutNativeAdSmallShimmerBinding binding_shimmer = LayoutNativeAdSmallShimmerBinding.bind(shimmer);

      id = R.id.smallNativeAdCard;
      ConstraintLayout smallNativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeAdCard == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine required lookups succeeded. Casting rootView fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, adContainerView, adFrame,
          adsLayout, dotsIndicator, nextDone, onBoardingBottomContainer, binding_shimmer,
          smallNativeAdCard, viewPager);
    }
    // Resolves the last recorded id to its full resource name for the message. For example, a
    // missing viewPager yields a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
