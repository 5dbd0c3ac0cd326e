/*
 * Wraps the setting_fragment_more layout so callers reach its nine named children through final
 * fields instead of repeated id lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind resolves each id, wraps the shimmer child in its own binding class,
 * and only then calls the private constructor. A binding therefore exists only when every required
 * view was found, and its field references never change afterwards.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class SettingFragmentMoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView keyBtnSoundCard;

  @NonNull
  public final TextView keyBtnSoundTv;

  @NonNull
  public final RadioButton radioBtnVibration;

  @NonNull
  public final RadioButton radioKeyBtnSound;

  /**
   * Holds a binding object rather than the raw View; bind builds it with
   * NativeLargeShimmerLayoutBinding.bind from the view found under R.id.shimmer.
   */
  @NonNull
  public final NativeLargeShimmerLayoutBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final CardView vibrationCard;

  @NonNull
  public final TextView vibrationTv;

  private SettingFragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull CardView keyBtnSoundCard,
      @NonNull TextView keyBtnSoundTv, @NonNull RadioButton radioBtnVibration,
      @NonNull RadioButton radioKeyBtnSound, @NonNull NativeLargeShimmerLayoutBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull CardView vibrationCard,
      @NonNull TextView vibrationTv) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.keyBtnSoundCard = keyBtnSoundCard;
    this.keyBtnSoundTv = keyBtnSoundTv;
    this.radioBtnVibration = radioBtnVibration;
    this.radioKeyBtnSound = radioKeyBtnSound;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.vibrationCard = vibrationCard;
    this.vibrationTv = vibrationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the layout root rather than
    // parent; the parent still supplies the root's layout params, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.setting_fragment_more, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in this fixed order and only the first absent view is reported: with adFrame
    // present and keyBtnSoundCard absent, id ends as R.id.keyBtnSoundCard and the later ids are
    // never looked up.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.keyBtnSoundCard;
      CardView keyBtnSoundCard = ViewBindings.findChildViewById(rootView, id);
      if (keyBtnSoundCard == null) {
        break missingId;
      }

      id = R.id.keyBtnSoundTv;
      TextView keyBtnSoundTv = ViewBindings.findChildViewById(rootView, id);
      if (keyBtnSoundTv == null) {
        break missingId;
      }

      id = R.id.radioBtnVibration;
      RadioButton radioBtnVibration = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnVibration == null) {
        break missingId;
      }

      id = R.id.radioKeyBtnSound;
      RadioButton radioKeyBtnSound = ViewBindings.findChildViewById(rootView, id);
      if (radioKeyBtnSound == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind leaves this method unchanged.
      NativeLargeShimmerLayoutBinding binding_shimmer = NativeLargeShimmerLayoutBinding.bind(shimmer);

      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.vibrationCard;
      CardView vibrationCard = ViewBindings.findChildViewById(rootView, id);
      if (vibrationCard == null) {
        break missingId;
      }

      id = R.id.vibrationTv;
      TextView vibrationTv = ViewBindings.findChildViewById(rootView, id);
      if (vibrationTv == null) {
        break missingId;
      }

      return new SettingFragmentMoreBinding((ConstraintLayout) rootView, adFrame, keyBtnSoundCard,
          keyBtnSoundTv, radioBtnVibration, radioKeyBtnSound, binding_shimmer, smallAdCard,
          vibrationCard, vibrationTv);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
