/*
 * Gives callers typed references to the thirteen views of the activity_test_keyboard layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate that layout without letting the
 * inflater attach it, optionally add it to a parent themselves, and then hand the view to bind.
 * bind looks up each id in a fixed order, stops at the first one absent and throws a
 * NullPointerException naming it. Only when all are found does it call the private constructor, so
 * every public field is non-null and fixed for the life of the binding.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTestKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diableKbImg;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialCardView edittextCard;

  /**
   * The view in the layout must be a LottieAnimationView or a subclass of it, because bind's
   * generic lookup casts to that type on assignment.
   */
  @NonNull
  public final LottieAnimationView enableAnim;

  @NonNull
  public final TextView hinttv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCardView setupKbCard;

  @NonNull
  public final MaterialCardView testCard;

  @NonNull
  public final FrameLayout testScreenBanner;

  /**
   * Typed as the AndroidX Toolbar, so the layout must use that class rather than
   * android.widget.Toolbar, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toptv;

  @NonNull
  public final LinearLayout tvLayout;

  private ActivityTestKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diableKbImg, @NonNull MaterialButton doneBtn, @NonNull EditText editText,
      @NonNull MaterialCardView edittextCard, @NonNull LottieAnimationView enableAnim,
      @NonNull TextView hinttv, @NonNull ScrollView scrollView,
      @NonNull MaterialCardView setupKbCard, @NonNull MaterialCardView testCard,
      @NonNull FrameLayout testScreenBanner, @NonNull Toolbar toolbar, @NonNull TextView toptv,
      @NonNull LinearLayout tvLayout) {
    this.rootView = rootView;
    this.diableKbImg = diableKbImg;
    this.doneBtn = doneBtn;
    this.editText = editText;
    this.edittextCard = edittextCard;
    this.enableAnim = enableAnim;
    this.hinttv = hinttv;
    this.scrollView = scrollView;
    this.setupKbCard = setupKbCard;
    this.testCard = testCard;
    this.testScreenBanner = testScreenBanner;
    this.toolbar = toolbar;
    this.toptv = toptv;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root rather than parent;
    // parent, when given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_test_keyboard, parent, false);
    // With attachToParent true and a null parent, parent.addView throws after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.diableKbImg;
      ImageView diableKbImg = ViewBindings.findChildViewById(rootView, id);
      if (diableKbImg == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edittextCard;
      MaterialCardView edittextCard = ViewBindings.findChildViewById(rootView, id);
      if (edittextCard == null) {
        break missingId;
      }

      // The id enable_anim maps to the field enableAnim; lookups match the resource value, not the
      // field name.
      id = R.id.enable_anim;
      LottieAnimationView enableAnim = ViewBindings.findChildViewById(rootView, id);
      if (enableAnim == null) {
        break missingId;
      }

      id = R.id.hinttv;
      TextView hinttv = ViewBindings.findChildViewById(rootView, id);
      if (hinttv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setupKbCard;
      MaterialCardView setupKbCard = ViewBindings.findChildViewById(rootView, id);
      if (setupKbCard == null) {
        break missingId;
      }

      id = R.id.testCard;
      MaterialCardView testCard = ViewBindings.findChildViewById(rootView, id);
      if (testCard == null) {
        break missingId;
      }

      id = R.id.testScreenBanner;
      FrameLayout testScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (testScreenBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toptv;
      TextView toptv = ViewBindings.findChildViewById(rootView, id);
      if (toptv == null) {
        break missingId;
      }

      // If only tvLayout is missing, the twelve lookups before it succeed and the error names
      // tvLayout's id.
      id = R.id.tvLayout;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a root that holds every id but
      // is not a ConstraintLayout fails here with ClassCastException rather than the missing-view
      // error.
      return new ActivityTestKeyboardBinding((ConstraintLayout) rootView, diableKbImg, doneBtn,
          editText, edittextCard, enableAnim, hinttv, scrollView, setupKbCard, testCard,
          testScreenBanner, toolbar, toptv, tvLayout);
    }
    // getResourceName gives the full package:type/entry name; an id these resources do not know
    // throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
