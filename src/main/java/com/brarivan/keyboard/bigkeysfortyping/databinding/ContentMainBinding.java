/*
 * Wraps an inflated content_main layout so callers get six child views as typed fields instead of
 * calling findViewById on each. The views are a bottom navigation bar, two image views, a plain
 * view, a frame and a toolbar, all under a ConstraintLayout root. Both inflate overloads lead into
 * bind. bind looks up each child by ID in a fixed order and either returns a fully filled binding
 * or throws, naming the first ID it could not find. The fields are final, so an instance keeps
 * pointing at the same views once built.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for R.layout.content_main, the main screen's content included in the drawer: toolbar
 * with the premium and notification icons, the banner with its divider, and the bottom bar.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * The layout's root view; bind's cast enforces that it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout mainBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes this constructor views it has already
   * found.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull ImageView ivNotification,
      @NonNull ImageView ivPremium, @NonNull View line, @NonNull FrameLayout mainBanner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.ivNotification = ivNotification;
    this.ivPremium = ivPremium;
    this.line = line;
    this.mainBanner = mainBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent
    // while inflate still returns the root itself rather than the parent; attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. The code after the block is reached only through such a break.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainBanner;
      FrameLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      // If only the toolbar is absent, the five earlier lookups succeed and the exception names
      // R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Called through the include in activity_main, whose id replaces the root's own id.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavView, ivNotification,
          ivPremium, line, mainBanner, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message pins down the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
