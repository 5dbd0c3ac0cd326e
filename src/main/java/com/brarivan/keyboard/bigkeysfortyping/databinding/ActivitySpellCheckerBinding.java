/*
 * Holds typed references to the views of the activity_spell_checker layout, the largest of these
 * bindings with sixteen public view fields. inflate inflates the layout and passes the root to
 * bind; bind can also be called on a root inflated elsewhere. bind searches below the root for
 * each required id in declaration order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first absent id. The shimmer and
 * toolbarIncluded views are wrapped in their own binding types, and every field is final, so a
 * binding always reflects the view tree as it was at bind time.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ActivitySpellCheckerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the root to ConstraintLayout, so this type
   * holds whenever a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout bottomlayout;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rangeLayout;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Uses NativeLargeShimmerLayoutBinding, not the small shimmer binding type, so callers reach the
   * included views through that binding's own fields.
   */
  @NonNull
  public final NativeLargeShimmerLayoutBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final TextView textleft;

  @NonNull
  public final LinearLayout textlimit;

  @NonNull
  public final TextView textright;

  /**
   * Holds the binding built from the view under the toolbarIncluded id rather than the view
   * itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  /**
   * Reached only from bind once all sixteen lookups have succeeded; the argument order must match
   * the call there, since several arguments share the types ConstraintLayout and ImageView.
   */
  private ActivitySpellCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout bottomlayout,
      @NonNull Button btnCheck, @NonNull ConstraintLayout clInput, @NonNull EditText etInput,
      @NonNull ImageView ivCopy, @NonNull ImageView ivSpeak, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rangeLayout, @NonNull RecyclerView rvSuggestions,
      @NonNull NativeLargeShimmerLayoutBinding shimmer, @NonNull ConstraintLayout smallAdCard,
      @NonNull TextView textleft, @NonNull LinearLayout textlimit, @NonNull TextView textright,
      @NonNull ToolbarLayoutBinding toolbarIncluded) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomlayout = bottomlayout;
    this.btnCheck = btnCheck;
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivCopy = ivCopy;
    this.ivSpeak = ivSpeak;
    this.progressBar = progressBar;
    this.rangeLayout = rangeLayout;
    this.rvSuggestions = rvSuggestions;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.textleft = textleft;
    this.textlimit = textlimit;
    this.textright = textright;
    this.toolbarIncluded = toolbarIncluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-specific layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivitySpellCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; adding to it happens here, and
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivitySpellCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spell_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is the field order, which decides which id appears in the error when several
   * views are absent at once.
   */
  @NonNull
  public static ActivitySpellCheckerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if rvSuggestions is absent but the nine lookups before it succeed, id holds
    // R.id.rvSuggestions when control leaves the block, and the later ids are never tried.
    missingId: {
      id = R.id.adFrame;
      // The search covers the root's descendants, so a view placed outside this root cannot
      // satisfy a lookup.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      ConstraintLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rangeLayout;
      ConstraintLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Taken as a plain View because only the nested binding built from it is kept in the field.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      NativeLargeShimmerLayoutBinding binding_shimmer = NativeLargeShimmerLayoutBinding.bind(shimmer);

      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.textleft;
      TextView textleft = ViewBindings.findChildViewById(rootView, id);
      if (textleft == null) {
        break missingId;
      }

      id = R.id.textlimit;
      LinearLayout textlimit = ViewBindings.findChildViewById(rootView, id);
      if (textlimit == null) {
        break missingId;
      }

      id = R.id.textright;
      TextView textright = ViewBindings.findChildViewById(rootView, id);
      if (textright == null) {
        break missingId;
      }

      id = R.id.toolbarIncluded;
      // The last lookup; once it passes, every field has a non-null value.
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      // The cast comes after all lookups, so a non-ConstraintLayout root that contains every
      // required view fails here with a ClassCastException.
      return new ActivitySpellCheckerBinding((ConstraintLayout) rootView, adFrame, bottomlayout,
          btnCheck, clInput, etInput, ivCopy, ivSpeak, progressBar, rangeLayout, rvSuggestions,
          binding_shimmer, smallAdCard, textleft, textlimit, textright, binding_toolbarIncluded);
    }
    // Runs only after a break, with id set to the failing lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
