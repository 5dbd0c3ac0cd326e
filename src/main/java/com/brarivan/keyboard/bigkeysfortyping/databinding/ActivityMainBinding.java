/*
 * Binds the activity_main layout, whose top-level view is a DrawerLayout, to typed fields for the
 * drawer, its navigation view and entries, and the included home content. inflate builds the
 * layout and passes it to bind. bind looks up each required descendant in a fixed order and throws
 * a NullPointerException naming the first id not found. The included content view is wrapped by
 * its own binding, and the drawerLayout field is the root itself rather than a looked-up child.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The DrawerLayout given to bind. The drawerLayout field holds this same object, so both names
   * refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding for the included layout with id contentHome, giving access to that layout's own views.
   */
  @NonNull
  public final ContentMainBinding contentHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivDrawerImage;

  @NonNull
  public final TextView navExit;

  @NonNull
  public final TextView navLang;

  @NonNull
  public final TextView navMoreApps;

  @NonNull
  public final TextView navPrivacyPolicy;

  @NonNull
  public final TextView navRate;

  @NonNull
  public final TextView navShare;

  @NonNull
  public final TextView navVersion;

  @NonNull
  public final NavigationView navView;

  /**
   * Private, so only bind creates instances, and only after all lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentMainBinding contentHome, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivDrawerImage, @NonNull TextView navExit, @NonNull TextView navLang,
      @NonNull TextView navMoreApps, @NonNull TextView navPrivacyPolicy,
      @NonNull TextView navRate, @NonNull TextView navShare, @NonNull TextView navVersion,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.contentHome = contentHome;
    this.drawerLayout = drawerLayout;
    this.ivDrawerImage = ivDrawerImage;
    this.navExit = navExit;
    this.navLang = navLang;
    this.navMoreApps = navMoreApps;
    this.navPrivacyPolicy = navPrivacyPolicy;
    this.navRate = navRate;
    this.navShare = navShare;
    this.navVersion = navVersion;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout's own root. With true it would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.contentHome;
      View contentHome = ViewBindings.findChildViewById(rootView, id);
      if (contentHome == null) {
        break missingId;
      }
      ContentMainBinding binding_contentHome = ContentMainBinding.bind(contentHome);

      // The root is cast directly instead of searched for, since findChildViewById looks only
      // among descendants. A root that is not a DrawerLayout throws ClassCastException here, after
      // contentHome has been bound but before the remaining lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivDrawerImage;
      ImageView ivDrawerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerImage == null) {
        break missingId;
      }

      // Drawer entry ids use snake_case, such as nav_exit and nav_lang, while the fields are camel
      // case, so field names do not match the layout ids.
      id = R.id.nav_exit;
      TextView navExit = ViewBindings.findChildViewById(rootView, id);
      if (navExit == null) {
        break missingId;
      }

      id = R.id.nav_lang;
      TextView navLang = ViewBindings.findChildViewById(rootView, id);
      if (navLang == null) {
        break missingId;
      }

      id = R.id.nav_more_apps;
      TextView navMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (navMoreApps == null) {
        break missingId;
      }

      id = R.id.nav_privacy_policy;
      TextView navPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.nav_rate;
      TextView navRate = ViewBindings.findChildViewById(rootView, id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.nav_share;
      TextView navShare = ViewBindings.findChildViewById(rootView, id);
      if (navShare == null) {
        break missingId;
      }

      id = R.id.nav_version;
      TextView navVersion = ViewBindings.findChildViewById(rootView, id);
      if (navVersion == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_contentHome, drawerLayout,
          ivDrawerImage, navExit, navLang, navMoreApps, navPrivacyPolicy, navRate, navShare,
          navVersion, navView);
    }
    // Resolves the failed id to "package:id/name" for the message. An id absent from these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
