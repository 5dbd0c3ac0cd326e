/*
 * Binds localization_rv_layout. Its CardView root also serves as the langCard field, and beneath
 * it bind finds an ImageView, two TextViews and a RadioButton. inflate creates the tree and calls
 * bind, which mixes ID lookups with a direct cast of the root and throws naming the first absent
 * child.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binding for R.layout.localization_rv_layout, one row of the language list. The root element is
 * itself the langCard, so getRoot() and langCard return the same view.
 */
public final class LocalizationRvLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView flagCV;

  @NonNull
  public final CardView langCard;

  @NonNull
  public final TextView langName;

  @NonNull
  public final TextView langNameTranslated;

  @NonNull
  public final RadioButton rdBtnLang;

  /**
   * bind passes the same object as both rootView and langCard.
   */
  private LocalizationRvLayoutBinding(@NonNull CardView rootView, @NonNull ImageView flagCV,
      @NonNull CardView langCard, @NonNull TextView langName,
      @NonNull TextView langNameTranslated, @NonNull RadioButton rdBtnLang) {
    this.rootView = rootView;
    this.flagCV = flagCV;
    this.langCard = langCard;
    this.langName = langName;
    this.langNameTranslated = langNameTranslated;
    this.rdBtnLang = rdBtnLang;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalizationRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalizationRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens after inflation when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.localization_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalizationRvLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order flagCV, langName, langNameTranslated, rd_btn_lang, and the first
    // absent one is reported.
    missingId: {
      id = R.id.flagCV;
      ImageView flagCV = ViewBindings.findChildViewById(rootView, id);
      if (flagCV == null) {
        break missingId;
      }

      // The root is the card itself; the cast fails if the layout root is not a CardView.
      CardView langCard = (CardView) rootView;

      // The root cast above runs after the flagCV lookup and before this one. With a root of the
      // wrong type, the missing-ID message can therefore name only flagCV; otherwise the cast
      // throws first.
      id = R.id.langName;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      id = R.id.langNameTranslated;
      TextView langNameTranslated = ViewBindings.findChildViewById(rootView, id);
      if (langNameTranslated == null) {
        break missingId;
      }

      // The field is rdBtnLang but the resource ID is rd_btn_lang, so a missing radio button is
      // reported under rd_btn_lang.
      id = R.id.rd_btn_lang;
      RadioButton rdBtnLang = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnLang == null) {
        break missingId;
      }

      return new LocalizationRvLayoutBinding((CardView) rootView, flagCV, langCard, langName,
          langNameTranslated, rdBtnLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
