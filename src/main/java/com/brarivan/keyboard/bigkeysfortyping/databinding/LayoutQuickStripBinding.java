/*
 * Gives typed access to a layout whose root is a LinearLayoutCompat. The root holds five
 * LinearLayouts, five ImageViews, five AppCompatTextViews and four plain Views, all looked up by
 * ID. inflate builds the tree from the layout resource and passes it to bind. bind resolves the
 * nineteen children in name order, treats the root itself as stripView, and either returns a
 * binding with every field set or throws naming the first ID it could not find.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class LayoutQuickStripBinding implements ViewBinding {
  /**
   * Holds the same object as stripView. getRoot returns it typed as LinearLayoutCompat so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ImgDic;

  @NonNull
  public final ImageView ImgSetting;

  @NonNull
  public final ImageView ImgTheme;

  @NonNull
  public final ImageView ImgTranslator;

  @NonNull
  public final ImageView ImgVoice;

  @NonNull
  public final LinearLayout dictionaryBtn;

  @NonNull
  public final LinearLayout settingsBtn;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayoutCompat stripView;

  @NonNull
  public final LinearLayout textTranslateBtn;

  @NonNull
  public final LinearLayout themesBtn;

  @NonNull
  public final AppCompatTextView txvDic;

  @NonNull
  public final AppCompatTextView txvSetting;

  @NonNull
  public final AppCompatTextView txvTheme;

  @NonNull
  public final AppCompatTextView txvTranslator;

  @NonNull
  public final AppCompatTextView txvVoice;

  /**
   * viewDic, viewLeft, viewRight and viewSetting are plain View fields. Any view class placed at
   * those IDs binds without a type mismatch.
   */
  @NonNull
  public final View viewDic;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewSetting;

  @NonNull
  public final LinearLayout voiceTranslatorBtn;

  private LayoutQuickStripBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ImgDic,
      @NonNull ImageView ImgSetting, @NonNull ImageView ImgTheme, @NonNull ImageView ImgTranslator,
      @NonNull ImageView ImgVoice, @NonNull LinearLayout dictionaryBtn,
      @NonNull LinearLayout settingsBtn, @NonNull LinearLayoutCompat stripView,
      @NonNull LinearLayout textTranslateBtn, @NonNull LinearLayout themesBtn,
      @NonNull AppCompatTextView txvDic, @NonNull AppCompatTextView txvSetting,
      @NonNull AppCompatTextView txvTheme, @NonNull AppCompatTextView txvTranslator,
      @NonNull AppCompatTextView txvVoice, @NonNull View viewDic, @NonNull View viewLeft,
      @NonNull View viewRight, @NonNull View viewSetting,
      @NonNull LinearLayout voiceTranslatorBtn) {
    this.rootView = rootView;
    this.ImgDic = ImgDic;
    this.ImgSetting = ImgSetting;
    this.ImgTheme = ImgTheme;
    this.ImgTranslator = ImgTranslator;
    this.ImgVoice = ImgVoice;
    this.dictionaryBtn = dictionaryBtn;
    this.settingsBtn = settingsBtn;
    this.stripView = stripView;
    this.textTranslateBtn = textTranslateBtn;
    this.themesBtn = themesBtn;
    this.txvDic = txvDic;
    this.txvSetting = txvSetting;
    this.txvTheme = txvTheme;
    this.txvTranslator = txvTranslator;
    this.txvVoice = txvVoice;
    this.viewDic = viewDic;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewSetting = viewSetting;
    this.voiceTranslatorBtn = voiceTranslatorBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickStripBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The returned root has no layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickStripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Passing parent still lets the inflater make
    // layout params of the parent's type, and addView is called here only when requested. A null
    // parent with attachToParent set throws at addView.
    View root = inflater.inflate(R.layout.layout_quick_strip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickStripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the field names, with capitalised names first. For example, if
    // both txvDic and viewLeft are missing, id still holds txvDic when the break leaves the block,
    // so only txvDic is reported.
    missingId: {
      id = R.id.ImgDic;
      ImageView ImgDic = ViewBindings.findChildViewById(rootView, id);
      if (ImgDic == null) {
        break missingId;
      }

      id = R.id.ImgSetting;
      ImageView ImgSetting = ViewBindings.findChildViewById(rootView, id);
      if (ImgSetting == null) {
        break missingId;
      }

      id = R.id.ImgTheme;
      ImageView ImgTheme = ViewBindings.findChildViewById(rootView, id);
      if (ImgTheme == null) {
        break missingId;
      }

      id = R.id.ImgTranslator;
      ImageView ImgTranslator = ViewBindings.findChildViewById(rootView, id);
      if (ImgTranslator == null) {
        break missingId;
      }

      id = R.id.ImgVoice;
      ImageView ImgVoice = ViewBindings.findChildViewById(rootView, id);
      if (ImgVoice == null) {
        break missingId;
      }

      id = R.id.dictionaryBtn;
      LinearLayout dictionaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryBtn == null) {
        break missingId;
      }

      id = R.id.settingsBtn;
      LinearLayout settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a LinearLayoutCompat,
      // ClassCastException is thrown after the seven lookups above succeed and before
      // textTranslateBtn is checked. A later missing ID would therefore never be reported.
      LinearLayoutCompat stripView = (LinearLayoutCompat) rootView;

      id = R.id.textTranslateBtn;
      LinearLayout textTranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (textTranslateBtn == null) {
        break missingId;
      }

      id = R.id.themesBtn;
      LinearLayout themesBtn = ViewBindings.findChildViewById(rootView, id);
      if (themesBtn == null) {
        break missingId;
      }

      id = R.id.txvDic;
      AppCompatTextView txvDic = ViewBindings.findChildViewById(rootView, id);
      if (txvDic == null) {
        break missingId;
      }

      id = R.id.txvSetting;
      AppCompatTextView txvSetting = ViewBindings.findChildViewById(rootView, id);
      if (txvSetting == null) {
        break missingId;
      }

      id = R.id.txvTheme;
      AppCompatTextView txvTheme = ViewBindings.findChildViewById(rootView, id);
      if (txvTheme == null) {
        break missingId;
      }

      id = R.id.txvTranslator;
      AppCompatTextView txvTranslator = ViewBindings.findChildViewById(rootView, id);
      if (txvTranslator == null) {
        break missingId;
      }

      id = R.id.txvVoice;
      AppCompatTextView txvVoice = ViewBindings.findChildViewById(rootView, id);
      if (txvVoice == null) {
        break missingId;
      }

      id = R.id.viewDic;
      View viewDic = ViewBindings.findChildViewById(rootView, id);
      if (viewDic == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.voiceTranslatorBtn;
      LinearLayout voiceTranslatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslatorBtn == null) {
        break missingId;
      }

      // Casts the root again for the rootView field. It is the same object already assigned to
      // stripView, so the two fields always match.
      return new LayoutQuickStripBinding((LinearLayoutCompat) rootView, ImgDic, ImgSetting,
          ImgTheme, ImgTranslator, ImgVoice, dictionaryBtn, settingsBtn, stripView,
          textTranslateBtn, themesBtn, txvDic, txvSetting, txvTheme, txvTranslator, txvVoice,
          viewDic, viewLeft, viewRight, viewSetting, voiceTranslatorBtn);
    }
    // Only reached through a break, so id names a real ID that was not found. The message ends
    // with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
