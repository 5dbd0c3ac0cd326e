/*
 * Inflates or wraps the testing_layout view tree and exposes each required child view as a typed
 * final field, so callers reach them without their own findViewById calls. Both inflate overloads
 * end in bind, which is the only path to the private constructor. bind looks up every child by
 * resource ID beneath the given root, and builds the object only if all lookups succeed. A missing
 * child ends the lookup chain at that ID and surfaces as a NullPointerException naming it. The
 * fields never change after construction, so one instance stays tied to one inflated view tree.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TestingLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; it is the exact view
   * object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConst;

  @NonNull
  public final ConstraintLayout cardMonthly;

  @NonNull
  public final ConstraintLayout cardWeekly;

  @NonNull
  public final ConstraintLayout cardYearly;

  @NonNull
  public final ConstraintLayout constCards;

  /**
   * Typed as plain View, like the three price separator lines and proGradientBg, so only View
   * members are reachable on it without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout featureTable;

  @NonNull
  public final ShapeableImageView icCross;

  @NonNull
  public final ShapeableImageView icIconPremium;

  @NonNull
  public final LinearLayout llTermPolicy;

  @NonNull
  public final View priceSeparatorLine;

  @NonNull
  public final View priceSeparatorLineMonthly;

  @NonNull
  public final View priceSeparatorLineYearly;

  @NonNull
  public final View proGradientBg;

  /**
   * The feature table follows one pattern for rows 1 to 4: an ImageView suffixed Free, a TextView
   * suffixed Label and an ImageView suffixed Pro. They are bound from IDs such as row1_free,
   * row1_label and row1_pro.
   */
  @NonNull
  public final ImageView row1Free;

  @NonNull
  public final TextView row1Label;

  @NonNull
  public final ImageView row1Pro;

  @NonNull
  public final ImageView row2Free;

  @NonNull
  public final TextView row2Label;

  @NonNull
  public final ImageView row2Pro;

  @NonNull
  public final ImageView row3Free;

  @NonNull
  public final TextView row3Label;

  @NonNull
  public final ImageView row3Pro;

  @NonNull
  public final ImageView row4Free;

  @NonNull
  public final TextView row4Label;

  @NonNull
  public final ImageView row4Pro;

  @NonNull
  public final Button subButton;

  /**
   * tvFreeTrialThen, tvGetAllAccess, tvIconBB, tvIconButton and tvUnlockAll are MaterialTextView,
   * a TextView subclass, so they can also be passed wherever a TextView is expected.
   */
  @NonNull
  public final MaterialTextView tvFreeTrialThen;

  @NonNull
  public final MaterialTextView tvGetAllAccess;

  @NonNull
  public final TextView tvHeaderFeature;

  @NonNull
  public final TextView tvHeaderFree;

  @NonNull
  public final TextView tvHeaderPro;

  @NonNull
  public final MaterialTextView tvIconBB;

  @NonNull
  public final MaterialTextView tvIconButton;

  /**
   * Price and title views come in weekly, monthly and yearly sets; the yearly price field is
   * tvPriceYear, while its title is txvTitleYearly.
   */
  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPrivayPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final MaterialTextView tvUnlockAll;

  @NonNull
  public final TextView txvTitleMonthly;

  @NonNull
  public final TextView txvTitleWeekly;

  @NonNull
  public final TextView txvTitleYearly;

  private TestingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConst, @NonNull ConstraintLayout cardMonthly,
      @NonNull ConstraintLayout cardWeekly, @NonNull ConstraintLayout cardYearly,
      @NonNull ConstraintLayout constCards, @NonNull View divider,
      @NonNull ConstraintLayout featureTable, @NonNull ShapeableImageView icCross,
      @NonNull ShapeableImageView icIconPremium, @NonNull LinearLayout llTermPolicy,
      @NonNull View priceSeparatorLine, @NonNull View priceSeparatorLineMonthly,
      @NonNull View priceSeparatorLineYearly, @NonNull View proGradientBg,
      @NonNull ImageView row1Free, @NonNull TextView row1Label, @NonNull ImageView row1Pro,
      @NonNull ImageView row2Free, @NonNull TextView row2Label, @NonNull ImageView row2Pro,
      @NonNull ImageView row3Free, @NonNull TextView row3Label, @NonNull ImageView row3Pro,
      @NonNull ImageView row4Free, @NonNull TextView row4Label, @NonNull ImageView row4Pro,
      @NonNull Button subButton, @NonNull MaterialTextView tvFreeTrialThen,
      @NonNull MaterialTextView tvGetAllAccess, @NonNull TextView tvHeaderFeature,
      @NonNull TextView tvHeaderFree, @NonNull TextView tvHeaderPro,
      @NonNull MaterialTextView tvIconBB, @NonNull MaterialTextView tvIconButton,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceYear, @NonNull TextView tvPrivayPolicy, @NonNull TextView tvRestore,
      @NonNull TextView tvTerms, @NonNull MaterialTextView tvUnlockAll,
      @NonNull TextView txvTitleMonthly, @NonNull TextView txvTitleWeekly,
      @NonNull TextView txvTitleYearly) {
    this.rootView = rootView;
    this.btnConst = btnConst;
    this.cardMonthly = cardMonthly;
    this.cardWeekly = cardWeekly;
    this.cardYearly = cardYearly;
    this.constCards = constCards;
    this.divider = divider;
    this.featureTable = featureTable;
    this.icCross = icCross;
    this.icIconPremium = icIconPremium;
    this.llTermPolicy = llTermPolicy;
    this.priceSeparatorLine = priceSeparatorLine;
    this.priceSeparatorLineMonthly = priceSeparatorLineMonthly;
    this.priceSeparatorLineYearly = priceSeparatorLineYearly;
    this.proGradientBg = proGradientBg;
    this.row1Free = row1Free;
    this.row1Label = row1Label;
    this.row1Pro = row1Pro;
    this.row2Free = row2Free;
    this.row2Label = row2Label;
    this.row2Pro = row2Pro;
    this.row3Free = row3Free;
    this.row3Label = row3Label;
    this.row3Pro = row3Pro;
    this.row4Free = row4Free;
    this.row4Label = row4Label;
    this.row4Pro = row4Pro;
    this.subButton = subButton;
    this.tvFreeTrialThen = tvFreeTrialThen;
    this.tvGetAllAccess = tvGetAllAccess;
    this.tvHeaderFeature = tvHeaderFeature;
    this.tvHeaderFree = tvHeaderFree;
    this.tvHeaderPro = tvHeaderPro;
    this.tvIconBB = tvIconBB;
    this.tvIconButton = tvIconButton;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivayPolicy = tvPrivayPolicy;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.tvUnlockAll = tvUnlockAll;
    this.txvTitleMonthly = txvTitleMonthly;
    this.txvTitleWeekly = txvTitleWeekly;
    this.txvTitleYearly = txvTitleYearly;
  }

  /**
   * Returns the field set from the view given to bind; after inflate that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the layout
   * file are not resolved against any parent. The caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static TestingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so parent only supplies layout parameters.
   * Attaching is done separately by addView, after inflation and before bind. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static TestingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.testing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree already inflated from this layout. It searches the views beneath rootView
   * in a fixed order and stops at the first missing one. It either returns a complete binding or
   * throws.
   */
  @NonNull
  public static TestingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The labeled block is a shared exit. Every failed lookup breaks to the code after the block,
    // where id still holds the ID that was not found. The success path returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.btnConst;
      // The lookup's return type is inferred from the variable. If the view under this ID has
      // another class, the assignment throws ClassCastException instead of yielding null. Only an
      // absent ID reaches the null check.
      ConstraintLayout btnConst = ViewBindings.findChildViewById(rootView, id);
      if (btnConst == null) {
        break missingId;
      }

      // Example: if btnConst is found but cardMonthly is absent, id is R.id.cardMonthly when the
      // break runs. The message then names cardMonthly, and cardWeekly and every later view are
      // never looked up.
      id = R.id.cardMonthly;
      ConstraintLayout cardMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthly == null) {
        break missingId;
      }

      id = R.id.cardWeekly;
      ConstraintLayout cardWeekly = ViewBindings.findChildViewById(rootView, id);
      if (cardWeekly == null) {
        break missingId;
      }

      id = R.id.cardYearly;
      ConstraintLayout cardYearly = ViewBindings.findChildViewById(rootView, id);
      if (cardYearly == null) {
        break missingId;
      }

      id = R.id.constCards;
      ConstraintLayout constCards = ViewBindings.findChildViewById(rootView, id);
      if (constCards == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ID differs from the field name here: feature_table becomes featureTable. The same
      // snake_case to camelCase mapping applies to the row and tv_header IDs below.
      id = R.id.feature_table;
      ConstraintLayout featureTable = ViewBindings.findChildViewById(rootView, id);
      if (featureTable == null) {
        break missingId;
      }

      id = R.id.icCross;
      ShapeableImageView icCross = ViewBindings.findChildViewById(rootView, id);
      if (icCross == null) {
        break missingId;
      }

      id = R.id.icIconPremium;
      ShapeableImageView icIconPremium = ViewBindings.findChildViewById(rootView, id);
      if (icIconPremium == null) {
        break missingId;
      }

      id = R.id.llTermPolicy;
      LinearLayout llTermPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llTermPolicy == null) {
        break missingId;
      }

      id = R.id.priceSeparatorLine;
      View priceSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparatorLine == null) {
        break missingId;
      }

      id = R.id.priceSeparatorLineMonthly;
      View priceSeparatorLineMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparatorLineMonthly == null) {
        break missingId;
      }

      id = R.id.priceSeparatorLineYearly;
      View priceSeparatorLineYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceSeparatorLineYearly == null) {
        break missingId;
      }

      id = R.id.proGradientBg;
      View proGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (proGradientBg == null) {
        break missingId;
      }

      id = R.id.row1_free;
      ImageView row1Free = ViewBindings.findChildViewById(rootView, id);
      if (row1Free == null) {
        break missingId;
      }

      id = R.id.row1_label;
      TextView row1Label = ViewBindings.findChildViewById(rootView, id);
      if (row1Label == null) {
        break missingId;
      }

      id = R.id.row1_pro;
      ImageView row1Pro = ViewBindings.findChildViewById(rootView, id);
      if (row1Pro == null) {
        break missingId;
      }

      id = R.id.row2_free;
      ImageView row2Free = ViewBindings.findChildViewById(rootView, id);
      if (row2Free == null) {
        break missingId;
      }

      id = R.id.row2_label;
      TextView row2Label = ViewBindings.findChildViewById(rootView, id);
      if (row2Label == null) {
        break missingId;
      }

      id = R.id.row2_pro;
      ImageView row2Pro = ViewBindings.findChildViewById(rootView, id);
      if (row2Pro == null) {
        break missingId;
      }

      id = R.id.row3_free;
      ImageView row3Free = ViewBindings.findChildViewById(rootView, id);
      if (row3Free == null) {
        break missingId;
      }

      id = R.id.row3_label;
      TextView row3Label = ViewBindings.findChildViewById(rootView, id);
      if (row3Label == null) {
        break missingId;
      }

      id = R.id.row3_pro;
      ImageView row3Pro = ViewBindings.findChildViewById(rootView, id);
      if (row3Pro == null) {
        break missingId;
      }

      id = R.id.row4_free;
      ImageView row4Free = ViewBindings.findChildViewById(rootView, id);
      if (row4Free == null) {
        break missingId;
      }

      id = R.id.row4_label;
      TextView row4Label = ViewBindings.findChildViewById(rootView, id);
      if (row4Label == null) {
        break missingId;
      }

      id = R.id.row4_pro;
      ImageView row4Pro = ViewBindings.findChildViewById(rootView, id);
      if (row4Pro == null) {
        break missingId;
      }

      id = R.id.subButton;
      Button subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.tvFreeTrialThen;
      MaterialTextView tvFreeTrialThen = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialThen == null) {
        break missingId;
      }

      id = R.id.tvGetAllAccess;
      MaterialTextView tvGetAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAllAccess == null) {
        break missingId;
      }

      id = R.id.tv_header_feature;
      TextView tvHeaderFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFeature == null) {
        break missingId;
      }

      id = R.id.tv_header_free;
      TextView tvHeaderFree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderFree == null) {
        break missingId;
      }

      id = R.id.tv_header_pro;
      TextView tvHeaderPro = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPro == null) {
        break missingId;
      }

      id = R.id.tvIconBB;
      MaterialTextView tvIconBB = ViewBindings.findChildViewById(rootView, id);
      if (tvIconBB == null) {
        break missingId;
      }

      id = R.id.tvIconButton;
      MaterialTextView tvIconButton = ViewBindings.findChildViewById(rootView, id);
      if (tvIconButton == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPrivayPolicy;
      TextView tvPrivayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivayPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvUnlockAll;
      MaterialTextView tvUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockAll == null) {
        break missingId;
      }

      id = R.id.txvTitleMonthly;
      TextView txvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleMonthly == null) {
        break missingId;
      }

      id = R.id.txvTitleWeekly;
      TextView txvTitleWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleWeekly == null) {
        break missingId;
      }

      id = R.id.txvTitleYearly;
      TextView txvTitleYearly = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleYearly == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned non-null. rootView is cast to ConstraintLayout
      // only here, after the lookups, so a root of another type fails with ClassCastException only
      // once every child was found.
      return new TestingLayoutBinding((ConstraintLayout) rootView, btnConst, cardMonthly,
          cardWeekly, cardYearly, constCards, divider, featureTable, icCross, icIconPremium,
          llTermPolicy, priceSeparatorLine, priceSeparatorLineMonthly, priceSeparatorLineYearly,
          proGradientBg, row1Free, row1Label, row1Pro, row2Free, row2Label, row2Pro, row3Free,
          row3Label, row3Pro, row4Free, row4Label, row4Pro, subButton, tvFreeTrialThen,
          tvGetAllAccess, tvHeaderFeature, tvHeaderFree, tvHeaderPro, tvIconBB, tvIconButton,
          tvPriceMonthly, tvPriceWeekly, tvPriceYear, tvPrivayPolicy, tvRestore, tvTerms,
          tvUnlockAll, txvTitleMonthly, txvTitleWeekly, txvTitleYearly);
    }
    // getResourceName turns the numeric ID back into its full name in package:type/entry form, so
    // the message shows a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the exception replaces the result, so a caller gets
    // either every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
