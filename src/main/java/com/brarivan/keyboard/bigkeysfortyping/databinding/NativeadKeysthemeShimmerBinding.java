/*
 * Binds nativead_keystheme_shimmer. The layout root, a ShimmerFrameLayout, is both the value of
 * getRoot and the shimmerContainer field. bind does no ID lookups and rejects only a null or
 * wrongly typed root.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for nativead_keystheme_shimmer; the root is the ShimmerFrameLayout, bound as
 * shimmerContainer.
 */
public final class NativeadKeysthemeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * bind hands this constructor one view for both parameters.
   */
  private NativeadKeysthemeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadKeysthemeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadKeysthemeShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent for layout params; it is attached only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.nativead_keystheme_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadKeysthemeShimmerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time; this check turns one into an immediate
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

    return new NativeadKeysthemeShimmerBinding((ShimmerFrameLayout) rootView, shimmerContainer);
  }
}
