/*
 * Holds typed references to the views of the activity_start layout, including three
 * LottieAnimationView fields and one included layout wrapped as a nested binding. inflate inflates
 * the layout and forwards the root to bind. bind resolves eleven required descendants in a fixed
 * order and either returns a full binding or throws naming the first absent id. All fields are
 * final and set once by the private constructor, so a binding never holds a null view.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind makes its type ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button btnStart;

  /**
   * Filled from the dots_view id, so the field name differs from the resource id spelling.
   */
  @NonNull
  public final LottieAnimationView dotsView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LottieAnimationView ivLogo;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Filled from the loading_view id, like dotsView.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FrameLayout mainBanner;

  /**
   * Holds the small shimmer binding built from the view under the shimmer id, not the raw view.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final TextView tvLoading;

  /**
   * Called only by bind with every lookup already non-null.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull Button btnStart, @NonNull LottieAnimationView dotsView,
      @NonNull ImageView ivBackground, @NonNull LottieAnimationView ivLogo,
      @NonNull LinearLayout llLoading, @NonNull LottieAnimationView loadingView,
      @NonNull FrameLayout mainBanner, @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnStart = btnStart;
    this.dotsView = dotsView;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.llLoading = llLoading;
    this.loadingView = loadingView;
    this.mainBanner = mainBanner;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout parameters during inflation, while the actual add is done
   * here only when attachToParent is true.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a break leaves id pointing at the view
   * that failed.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if adFrame, btnStart and dotsView are found but ivBackground is not, control
    // leaves the block with id equal to R.id.ivBackground and skips the remaining lookups.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.dots_view;
      LottieAnimationView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainBanner;
      FrameLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View and kept only as the nested binding built from it.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutNativeAdSmallShimmerBinding binding_shimmer = LayoutNativeAdSmallShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of another type fails
      // with a ClassCastException instead of the message below.
      return new ActivityStartBinding((ConstraintLayout) rootView, adFrame, btnStart, dotsView,
          ivBackground, ivLogo, llLoading, loadingView, mainBanner, binding_shimmer, smallAdCard,
          tvLoading);
    }
    // Reached only through a break; the full resource name of the failing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
