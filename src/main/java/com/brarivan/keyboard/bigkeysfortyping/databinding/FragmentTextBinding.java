/*
 * Holds typed references to the views of the fragment_text layout, so callers reach them without
 * repeated lookups. A caller either calls inflate, which inflates R.layout.fragment_text, attaches
 * it if asked and passes the root to bind, or calls bind directly on a view it already has. bind
 * finds each required child by id in a fixed order. It builds the instance only when every child
 * is found; otherwise it throws, naming the first missing id. Two children, shimmer and
 * spinnerLayoutIncluded, are wrapped in their own binding classes instead of being stored as raw
 * views.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class FragmentTextBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts its argument to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clOutput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivOutputFlag;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final View outputSeparationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the nested binding built from the view with id shimmer, so that view's children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutNativeAdSmallShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final ProgressBar speakProgress;

  /**
   * Holds a nested binding for the same reason as shimmer: the found view is wrapped before it is
   * stored.
   */
  @NonNull
  public final SpinnerLayoutBinding spinnerLayoutIncluded;

  @NonNull
  public final TextView textleft;

  @NonNull
  public final LinearLayout textlimit;

  @NonNull
  public final TextView textright;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvOutputLanguage;

  /**
   * Private, so instances come only from bind. bind passes each argument only after the lookup
   * found it, so none of the final fields is null.
   */
  private FragmentTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull Button btnTranslate, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clOutput, @NonNull EditText etInput, @NonNull ImageView ivCopy,
      @NonNull ImageView ivOutputFlag, @NonNull ImageView ivSpeak,
      @NonNull View outputSeparationView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull LayoutNativeAdSmallShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull ProgressBar speakProgress,
      @NonNull SpinnerLayoutBinding spinnerLayoutIncluded, @NonNull TextView textleft,
      @NonNull LinearLayout textlimit, @NonNull TextView textright, @NonNull TextView tvOutput,
      @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnTranslate = btnTranslate;
    this.clInput = clInput;
    this.clOutput = clOutput;
    this.etInput = etInput;
    this.ivCopy = ivCopy;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSpeak = ivSpeak;
    this.outputSeparationView = outputSeparationView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.speakProgress = speakProgress;
    this.spinnerLayoutIncluded = spinnerLayoutIncluded;
    this.textleft = textleft;
    this.textlimit = textlimit;
    this.textright = textright;
    this.tvOutput = tvOutput;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  /**
   * Returns the same root view that was given to bind, on every call; this is the view to place on
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the root's
    // layout params are generated from it.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty children. The declared type of each local casts the found view, so a child
   * with the right id but a different class fails with ClassCastException rather than taking the
   * missing-view path.
   */
  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be named in the error.
    int id;
    // Any break leaves this labeled block with id still set to the lookup that failed, skips the
    // constructor and reaches the throw below. The lookup order decides which id is reported: if
    // adFrame and tvOutput are both absent, adFrame is named.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clOutput;
      ConstraintLayout clOutput = ViewBindings.findChildViewById(rootView, id);
      if (clOutput == null) {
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

      id = R.id.ivOutputFlag;
      ImageView ivOutputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputFlag == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.outputSeparationView;
      View outputSeparationView = ViewBindings.findChildViewById(rootView, id);
      if (outputSeparationView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The raw view is converted into its own binding before the next lookup, and the constructor
      // receives that binding, not the view.
      LayoutNativeAdSmallShimmerBinding binding_shimmer = LayoutNativeAdSmallShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.speakProgress;
      ProgressBar speakProgress = ViewBindings.findChildViewById(rootView, id);
      if (speakProgress == null) {
        break missingId;
      }

      id = R.id.spinnerLayoutIncluded;
      View spinnerLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayoutIncluded == null) {
        break missingId;
      }
      // Wrapped like shimmer; the constructor takes this nested binding.
      SpinnerLayoutBinding binding_spinnerLayoutIncluded = SpinnerLayoutBinding.bind(spinnerLayoutIncluded);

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

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tvOutputLanguage;
      TextView tvOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLanguage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentTextBinding((ConstraintLayout) rootView, adFrame, btnTranslate, clInput,
          clOutput, etInput, ivCopy, ivOutputFlag, ivSpeak, outputSeparationView, progressBar,
          scrollView, binding_shimmer, smallAdCard, speakProgress, binding_spinnerLayoutIncluded,
          textleft, textlimit, textright, tvOutput, tvOutputLanguage);
    }
    // getResourceName gives the full package:id/name form, so a missing tvOutput yields a message
    // ending in :id/tvOutput. It throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, and the caller never gets a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
