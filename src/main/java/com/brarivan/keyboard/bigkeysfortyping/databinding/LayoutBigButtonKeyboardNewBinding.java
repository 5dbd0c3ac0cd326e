/*
 * Binds the inflated layout_big_button_keyboard_new view tree to typed fields, so keyboard code
 * can reach its views without repeated id lookups. Callers either use inflate, which inflates the
 * layout and optionally attaches it before delegating to bind, or call bind on a root that is
 * already inflated. bind resolves each required child by id in a fixed order and wraps included
 * sub-layouts in their own binding objects. Only then does it call the private constructor, so
 * every field of a returned instance is non-null. A missing view aborts with a
 * NullPointerException naming its resource id.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Instances come only from bind, since the constructor is private, and each field is assigned
 * once.
 */
public final class LayoutBigButtonKeyboardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final LinearLayout adsLayout;

  /**
   * This field holds a binding for an included sub-layout, not a raw view, so that layout's own
   * views are reached through it; emojis, layoutInclude, stripLayout, toneLayout and
   * translatorLayout work the same way.
   */
  @NonNull
  public final AiResponseLayoutBinding aiResponceLayout;

  @NonNull
  public final ImageView aiStartIcon;

  @NonNull
  public final TextView aiText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout btnStripe;

  @NonNull
  public final AppCompatImageView emojiBtn;

  @NonNull
  public final LayoutEmojisBinding emojis;

  @NonNull
  public final AppCompatImageView inputMicBtn;

  /**
   * This view is not looked up by id: bind assigns the root view itself, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout inputWindowView;

  @NonNull
  public final LayoutBigButtonKeyboardBinding layoutInclude;

  @NonNull
  public final AppCompatImageView menuBtn;

  @NonNull
  public final RecyclerView rvAI;

  @NonNull
  public final LayoutQuickStripBinding stripLayout;

  @NonNull
  public final AiToneContainerBinding toneLayout;

  @NonNull
  public final AiTranslatorContainerBinding translatorLayout;

  /**
   * The constructor only stores its arguments; all presence checks and casts happen in bind before
   * it is called.
   */
  private LayoutBigButtonKeyboardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull LinearLayout adsLayout,
      @NonNull AiResponseLayoutBinding aiResponceLayout, @NonNull ImageView aiStartIcon,
      @NonNull TextView aiText, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout btnStripe, @NonNull AppCompatImageView emojiBtn,
      @NonNull LayoutEmojisBinding emojis, @NonNull AppCompatImageView inputMicBtn,
      @NonNull ConstraintLayout inputWindowView,
      @NonNull LayoutBigButtonKeyboardBinding layoutInclude, @NonNull AppCompatImageView menuBtn,
      @NonNull RecyclerView rvAI, @NonNull LayoutQuickStripBinding stripLayout,
      @NonNull AiToneContainerBinding toneLayout,
      @NonNull AiTranslatorContainerBinding translatorLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.adsLayout = adsLayout;
    this.aiResponceLayout = aiResponceLayout;
    this.aiStartIcon = aiStartIcon;
    this.aiText = aiText;
    this.animationView = animationView;
    this.btnStripe = btnStripe;
    this.emojiBtn = emojiBtn;
    this.emojis = emojis;
    this.inputMicBtn = inputMicBtn;
    this.inputWindowView = inputWindowView;
    this.layoutInclude = layoutInclude;
    this.menuBtn = menuBtn;
    this.rvAI = rvAI;
    this.stripLayout = stripLayout;
    this.toneLayout = toneLayout;
    this.translatorLayout = translatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build LayoutParams from, so the root's layout
   * attributes take effect only once the caller adds the root somewhere.
   */
  @NonNull
  public static LayoutBigButtonKeyboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigButtonKeyboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the layout's own root rather than the
    // parent, and addView below attaches it when requested. If attachToParent is true while parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_big_button_keyboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBigButtonKeyboardNewBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id, which is then reported.
    int id;
    // Each step assigns id before its lookup, so the break leaves the failing id behind. For
    // example, if aiText is absent, id is R.id.aiText and the five views found earlier are
    // discarded.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.ads_Layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.aiResponceLayout;
      View aiResponceLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiResponceLayout == null) {
        break missingId;
      }
      // Here the included view only needs to exist; its own bind then resolves its inner views and
      // can throw its own missing-view exception naming an id inside that sub-layout.
      AiResponseLayoutBinding binding_aiResponceLayout = AiResponseLayoutBinding.bind(aiResponceLayout);

      id = R.id.aiStartIcon;
      ImageView aiStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiStartIcon == null) {
        break missingId;
      }

      id = R.id.aiText;
      TextView aiText = ViewBindings.findChildViewById(rootView, id);
      if (aiText == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnStripe;
      ConstraintLayout btnStripe = ViewBindings.findChildViewById(rootView, id);
      if (btnStripe == null) {
        break missingId;
      }

      id = R.id.emojiBtn;
      AppCompatImageView emojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiBtn == null) {
        break missingId;
      }

      id = R.id.emojis;
      View emojis = ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }
      LayoutEmojisBinding binding_emojis = LayoutEmojisBinding.bind(emojis);

      id = R.id.inputMicBtn;
      AppCompatImageView inputMicBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputMicBtn == null) {
        break missingId;
      }

      // This step casts the root and leaves id unchanged, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      ConstraintLayout inputWindowView = (ConstraintLayout) rootView;

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      LayoutBigButtonKeyboardBinding binding_layoutInclude = LayoutBigButtonKeyboardBinding.bind(layoutInclude);

      id = R.id.menuBtn;
      AppCompatImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.rvAI;
      RecyclerView rvAI = ViewBindings.findChildViewById(rootView, id);
      if (rvAI == null) {
        break missingId;
      }

      id = R.id.stripLayout;
      View stripLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripLayout == null) {
        break missingId;
      }
      LayoutQuickStripBinding binding_stripLayout = LayoutQuickStripBinding.bind(stripLayout);

      id = R.id.toneLayout;
      View toneLayout = ViewBindings.findChildViewById(rootView, id);
      if (toneLayout == null) {
        break missingId;
      }
      AiToneContainerBinding binding_toneLayout = AiToneContainerBinding.bind(toneLayout);

      id = R.id.translatorLayout;
      View translatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (translatorLayout == null) {
        break missingId;
      }
      AiTranslatorContainerBinding binding_translatorLayout = AiTranslatorContainerBinding.bind(translatorLayout);

      // This point is reached only when every lookup succeeded, and the argument order must match
      // the constructor's parameter list.
      return new LayoutBigButtonKeyboardNewBinding((ConstraintLayout) rootView, adContainerView,
          adsLayout, binding_aiResponceLayout, aiStartIcon, aiText, animationView, btnStripe,
          emojiBtn, binding_emojis, inputMicBtn, inputWindowView, binding_layoutInclude, menuBtn,
          rvAI, binding_stripLayout, binding_toneLayout, binding_translatorLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example ending in id/menuBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
