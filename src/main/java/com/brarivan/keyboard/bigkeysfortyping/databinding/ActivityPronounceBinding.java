/*
 * Holds typed references to the views of the activity_pronounce layout so callers can reach them
 * without their own lookups. Callers either call inflate, which inflates the layout and hands the
 * new root to bind, or call bind on a root that is already inflated. bind looks up ten required
 * descendants by id in a fixed order and passes them to the private constructor only if all of
 * them are found. The shimmer and toolbarIncluded views are wrapped in their own binding types.
 * Every field is final and set once, so an absent view makes bind throw instead of returning a
 * partial binding.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPronounceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final MaterialButton btnPronounce;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final CardView pronounceCard;

  /**
   * Holds the binding built from the view found under the shimmer id rather than the raw view, so
   * its inner views are reached through it.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final TextView textleft;

  @NonNull
  public final LinearLayout textlimit;

  @NonNull
  public final TextView textright;

  @NonNull
  public final ToolbarLayoutBinding toolbarIncluded;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null here.
   */
  private ActivityPronounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull MaterialButton btnPronounce, @NonNull EditText etWord,
      @NonNull CardView pronounceCard, @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull TextView textleft,
      @NonNull LinearLayout textlimit, @NonNull TextView textright,
      @NonNull ToolbarLayoutBinding toolbarIncluded) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnPronounce = btnPronounce;
    this.etWord = etWord;
    this.pronounceCard = pronounceCard;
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

  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout parameters for that parent, but
   * attach is false so that this method does the adding itself. With attachToParent true, the root
   * becomes the parent's last child before it is bound.
   */
  @NonNull
  public static ActivityPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pronounce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPronounceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The normal path returns from inside this labeled block, so the code after it runs only when
    // a break fires. For example, if adFrame and btnPronounce are found but etWord is not, id
    // still holds R.id.etWord at the break.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnPronounce;
      MaterialButton btnPronounce = ViewBindings.findChildViewById(rootView, id);
      if (btnPronounce == null) {
        break missingId;
      }

      id = R.id.etWord;
      EditText etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.pronounceCard;
      CardView pronounceCard = ViewBindings.findChildViewById(rootView, id);
      if (pronounceCard == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View and then wrapped in its own binding right after the null check.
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
      View toolbarIncluded = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncluded == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarIncluded = ToolbarLayoutBinding.bind(toolbarIncluded);

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the message below.
      return new ActivityPronounceBinding((ConstraintLayout) rootView, adFrame, btnPronounce,
          etWord, pronounceCard, binding_shimmer, smallAdCard, textleft, textlimit, textright,
          binding_toolbarIncluded);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
