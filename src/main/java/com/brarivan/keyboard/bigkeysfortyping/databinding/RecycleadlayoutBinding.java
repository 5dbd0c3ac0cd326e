/*
 * Wraps the inflated recycleadlayout view for typed access. Both inflate overloads inflate without
 * attaching, add the view to the parent themselves when asked, and then hand it to bind. The root
 * view and recyclerAds are the same FrameLayout object.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binding for recycleadlayout, the ad row of the themes and keys lists; the root FrameLayout is
 * recyclerAds.
 */
public final class RecycleadlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout recyclerAds;

  private RecycleadlayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout recyclerAds) {
    this.rootView = rootView;
    this.recyclerAds = recyclerAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleadlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleadlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false, and calling addView afterwards, keeps the returned view
    // the inflated FrameLayout itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.recycleadlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleadlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the ad container, so no child lookup is needed; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout recyclerAds = (FrameLayout) rootView;

    return new RecycleadlayoutBinding((FrameLayout) rootView, recyclerAds);
  }
}
