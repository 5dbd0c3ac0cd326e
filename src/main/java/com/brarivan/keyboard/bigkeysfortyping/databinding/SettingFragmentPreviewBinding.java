/*
 * Wraps the setting_fragment_preview layout and exposes its seventeen children as final fields:
 * seven text views, two cards, five radio buttons, a radio group, a seek bar and an included
 * keyboard layout. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind looks up every id in a fixed order and wraps the included layout_kb_view child in
 * ItemKeysBinding. It calls the private constructor only when no view is missing, so any binding
 * it returns has all seventeen references set.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class SettingFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bold;

  @NonNull
  public final TextView extraBold;

  @NonNull
  public final CardView fontSize;

  @NonNull
  public final TextView fontSizeTv;

  /**
   * Looked up under R.id.key_style; the field name is the camelCase form of that snake_case id.
   */
  @NonNull
  public final TextView keyStyle;

  @NonNull
  public final CardView keyStyles;

  /**
   * A binding object rather than a raw View; bind builds it with ItemKeysBinding.bind from the
   * view found under R.id.layout_kb_view.
   */
  @NonNull
  public final ItemKeysBinding layoutKbView;

  @NonNull
  public final TextView light;

  @NonNull
  public final TextView medium;

  @NonNull
  public final RadioButton radioBold;

  @NonNull
  public final RadioButton radioExtraBold;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final RadioButton radioMedium;

  @NonNull
  public final RadioButton radioRegular;

  @NonNull
  public final TextView regular;

  @NonNull
  public final SeekBar seekBarfFontSize;

  private SettingFragmentPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bold,
      @NonNull TextView extraBold, @NonNull CardView fontSize, @NonNull TextView fontSizeTv,
      @NonNull TextView keyStyle, @NonNull CardView keyStyles, @NonNull ItemKeysBinding layoutKbView,
      @NonNull TextView light, @NonNull TextView medium, @NonNull RadioButton radioBold,
      @NonNull RadioButton radioExtraBold, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioLight, @NonNull RadioButton radioMedium,
      @NonNull RadioButton radioRegular, @NonNull TextView regular,
      @NonNull SeekBar seekBarfFontSize) {
    this.rootView = rootView;
    this.bold = bold;
    this.extraBold = extraBold;
    this.fontSize = fontSize;
    this.fontSizeTv = fontSizeTv;
    this.keyStyle = keyStyle;
    this.keyStyles = keyStyles;
    this.layoutKbView = layoutKbView;
    this.light = light;
    this.medium = medium;
    this.radioBold = radioBold;
    this.radioExtraBold = radioExtraBold;
    this.radioGroup = radioGroup;
    this.radioLight = radioLight;
    this.radioMedium = radioMedium;
    this.radioRegular = radioRegular;
    this.regular = regular;
    this.seekBarfFontSize = seekBarfFontSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root itself rather than parent; parent is
    // passed only to build the root's layout params.
    View root = inflater.inflate(R.layout.setting_fragment_preview, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Only the first missing view in this order is reported: if bold and extraBold exist but
    // fontSize does not, id is R.id.fontSize and the remaining fourteen lookups are skipped.
    missingId: {
      id = R.id.bold;
      TextView bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.extraBold;
      TextView extraBold = ViewBindings.findChildViewById(rootView, id);
      if (extraBold == null) {
        break missingId;
      }

      id = R.id.fontSize;
      CardView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.fontSizeTv;
      TextView fontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTv == null) {
        break missingId;
      }

      id = R.id.key_style;
      TextView keyStyle = ViewBindings.findChildViewById(rootView, id);
      if (keyStyle == null) {
        break missingId;
      }

      id = R.id.keyStyles;
      CardView keyStyles = ViewBindings.findChildViewById(rootView, id);
      if (keyStyles == null) {
        break missingId;
      }

      id = R.id.layout_kb_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutKbView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKbView == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method.
      ItemKeysBinding binding_layoutKbView = ItemKeysBinding.bind(layoutKbView);

      id = R.id.light;
      TextView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.medium;
      TextView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.radioBold;
      RadioButton radioBold = ViewBindings.findChildViewById(rootView, id);
      if (radioBold == null) {
        break missingId;
      }

      id = R.id.radioExtraBold;
      RadioButton radioExtraBold = ViewBindings.findChildViewById(rootView, id);
      if (radioExtraBold == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLight;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.radioMedium;
      RadioButton radioMedium = ViewBindings.findChildViewById(rootView, id);
      if (radioMedium == null) {
        break missingId;
      }

      id = R.id.radioRegular;
      RadioButton radioRegular = ViewBindings.findChildViewById(rootView, id);
      if (radioRegular == null) {
        break missingId;
      }

      id = R.id.regular;
      TextView regular = ViewBindings.findChildViewById(rootView, id);
      if (regular == null) {
        break missingId;
      }

      id = R.id.seekBarfFontSize;
      SeekBar seekBarfFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarfFontSize == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed.
      return new SettingFragmentPreviewBinding((ConstraintLayout) rootView, bold, extraBold,
          fontSize, fontSizeTv, keyStyle, keyStyles, binding_layoutKbView, light, medium,
          radioBold, radioExtraBold, radioGroup, radioLight, radioMedium, radioRegular, regular,
          seekBarfFontSize);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
