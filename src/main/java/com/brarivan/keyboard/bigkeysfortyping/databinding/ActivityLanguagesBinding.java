/*
 * Gives typed references to the views of the activity_languages layout so callers avoid repeated
 * id lookups. Either inflate method inflates that layout and passes its root to bind. bind finds
 * each required descendant by id, wraps the included shimmer layout in that layout's own binding
 * class, and only then builds the object. If an id is absent, bind stops at the first one in its
 * fixed order and throws a NullPointerException naming that resource, so an instance never has a
 * null field. Once built, the fields are final and point at the same view objects held by the
 * inflated tree.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * The root passed to bind and exposed through getRoot. bind casts it, so the layout's top-level
   * view must be a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout constSearchLanguages;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView currentLangCard;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final EditText etSearchLanguage;

  @NonNull
  public final ImageView flagCVSelected;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final TextView langNameSelected;

  @NonNull
  public final RecyclerView languagesRV;

  @NonNull
  public final RadioButton rdBtnLang;

  /**
   * Nested binding for the included layout with id shimmer, rather than a bare view, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final TextView txvAllLanguages;

  @NonNull
  public final TextView txvCurrent;

  @NonNull
  public final TextView txvNoLanguageAvailable;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout constSearchLanguages,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CardView currentLangCard,
      @NonNull ImageView doneBtn, @NonNull EditText etSearchLanguage,
      @NonNull ImageView flagCVSelected, @NonNull ImageView icSearch,
      @NonNull TextView langNameSelected, @NonNull RecyclerView languagesRV,
      @NonNull RadioButton rdBtnLang, @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull TextView txvAllLanguages,
      @NonNull TextView txvCurrent, @NonNull TextView txvNoLanguageAvailable) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.constSearchLanguages = constSearchLanguages;
    this.constraintLayout4 = constraintLayout4;
    this.currentLangCard = currentLangCard;
    this.doneBtn = doneBtn;
    this.etSearchLanguage = etSearchLanguage;
    this.flagCVSelected = flagCVSelected;
    this.icSearch = icSearch;
    this.langNameSelected = langNameSelected;
    this.languagesRV = languagesRV;
    this.rdBtnLang = rdBtnLang;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.txvAllLanguages = txvAllLanguages;
    this.txvCurrent = txvCurrent;
    this.txvNoLanguageAvailable = txvNoLanguageAvailable;
  }

  /**
   * Returns the exact view stored by bind, not a copy, so changes to it show in the live layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the layout's own root rather than
    // the parent. The parent, if any, only supplies layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Records each id in id before its lookup so the error path knows which one failed. For example,
   * if adFrame is found but constSearchLanguages is not, id still holds R.id.constSearchLanguages
   * and the message ends in id/constSearchLanguages. With several views missing, only the earliest
   * in this order is reported.
   */
  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.constSearchLanguages;
      ConstraintLayout constSearchLanguages = ViewBindings.findChildViewById(rootView, id);
      if (constSearchLanguages == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.currentLangCard;
      CardView currentLangCard = ViewBindings.findChildViewById(rootView, id);
      if (currentLangCard == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      ImageView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.etSearchLanguage;
      EditText etSearchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLanguage == null) {
        break missingId;
      }

      id = R.id.flagCVSelected;
      ImageView flagCVSelected = ViewBindings.findChildViewById(rootView, id);
      if (flagCVSelected == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.langNameSelected;
      TextView langNameSelected = ViewBindings.findChildViewById(rootView, id);
      if (langNameSelected == null) {
        break missingId;
      }

      id = R.id.languagesRV;
      RecyclerView languagesRV = ViewBindings.findChildViewById(rootView, id);
      if (languagesRV == null) {
        break missingId;
      }

      // The layout id is rd_btn_lang while the field is rdBtnLang, so searching the layout for the
      // field name will not find it.
      id = R.id.rd_btn_lang;
      RadioButton rdBtnLang = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnLang == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Found as a plain View because it is the root of an included layout. The bind call below
      // wraps it in that layout's own binding.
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

      id = R.id.txvAllLanguages;
      TextView txvAllLanguages = ViewBindings.findChildViewById(rootView, id);
      if (txvAllLanguages == null) {
        break missingId;
      }

      id = R.id.txvCurrent;
      TextView txvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txvCurrent == null) {
        break missingId;
      }

      id = R.id.txvNoLanguageAvailable;
      TextView txvNoLanguageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txvNoLanguageAvailable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the layout's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, adFrame, constSearchLanguages,
          constraintLayout4, currentLangCard, doneBtn, etSearchLanguage, flagCVSelected, icSearch,
          langNameSelected, languagesRV, rdBtnLang, binding_shimmer, smallAdCard, txvAllLanguages,
          txvCurrent, txvNoLanguageAvailable);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout's lack of a required view surfaces here from inflate or bind, rather than later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
