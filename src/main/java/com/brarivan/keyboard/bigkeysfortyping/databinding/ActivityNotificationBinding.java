/*
 * Holds typed references for the activity_notification layout, including two included layouts, the
 * small ad shimmer and a toolbar, each exposed as its own binding. The inflate methods create the
 * layout without attaching through the inflater, optionally add it to a parent, and pass it to
 * bind. bind searches below the root for each required id in a fixed order. It stops at the first
 * one missing and throws a NullPointerException with that resource name, so a returned instance
 * has every field set. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Top-level view received by bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView share;

  /**
   * Nested binding for the included shimmer layout, built by that class's bind from the included
   * root view.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  /**
   * Nested binding for the included toolbar layout. Its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView copy, @NonNull ImageView delete, @NonNull CardView notificationCard,
      @NonNull ConstraintLayout optionLayout, @NonNull ImageView placeHolder,
      @NonNull ImageView share, @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull ToolbarLayoutBinding toolbarIncluded,
      @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.constraintLayout2 = constraintLayout2;
    this.copy = copy;
    this.delete = delete;
    this.notificationCard = notificationCard;
    this.optionLayout = optionLayout;
    this.placeHolder = placeHolder;
    this.share = share;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.toolbarIncluded = toolbarIncluded;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the inflated root, which bind needs. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      CardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Each include is found as a plain View by its include id and then wrapped by its own
      // binding. A missing include fails here just like any other view.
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

      // The toolbar include is checked after smallAdCard, so with both missing only smallAdCard is
      // reported.
      id = R.id.toolbarIncluded;
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two nested bindings, not the raw views
      // found above, go in the shimmer and toolbarIncluded positions.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, adFrame,
          constraintLayout2, copy, delete, notificationCard, optionLayout, placeHolder, share,
          binding_shimmer, smallAdCard, binding_toolbarIncluded, txtBody, txtTitle);
    }
    // If txtBody is the first absent view, the message ends in id/txtBody. An id the resources
    // cannot name makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
