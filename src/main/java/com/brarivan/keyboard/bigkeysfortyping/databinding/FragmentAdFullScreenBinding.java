/*
 * Wraps fragment_ad_full_screen, exposing a FrameLayout container and a TextView under a
 * ConstraintLayout root. Callers get an instance through inflate or bind. bind resolves
 * adsFrameFullScreen first and tvAdsSpace second, and reports the first absent ID in a
 * NullPointerException.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binds fragment_ad_full_screen: the frame that receives the full-screen native ad and the text
 * shown in its place until the ad arrives.
 */
public final class FragmentAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsFrameFullScreen;

  @NonNull
  public final TextView tvAdsSpace;

  private FragmentAdFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsFrameFullScreen, @NonNull TextView tvAdsSpace) {
    this.rootView = rootView;
    this.adsFrameFullScreen = adsFrameFullScreen;
    this.tvAdsSpace = tvAdsSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation drops the root's layout attributes, since there is no container to
   * build layout params from.
   */
  @NonNull
  public static FragmentAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is attached afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adsFrameFullScreen;
      FrameLayout adsFrameFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (adsFrameFullScreen == null) {
        break missingId;
      }

      // Reached only once adsFrameFullScreen was found, so when both views are missing the message
      // names adsFrameFullScreen.
      id = R.id.tvAdsSpace;
      TextView tvAdsSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsSpace == null) {
        break missingId;
      }

      return new FragmentAdFullScreenBinding((ConstraintLayout) rootView, adsFrameFullScreen,
          tvAdsSpace);
    }
    // When only tvAdsSpace is missing, the message ends with id/tvAdsSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
