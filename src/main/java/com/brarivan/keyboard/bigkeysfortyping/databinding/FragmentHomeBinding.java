/*
 * Binds the views of the fragment_home layout to seventeen typed final fields: five
 * ConstraintLayout containers, six ImageViews and six TextViews, with the ConstraintLayout root
 * kept privately for getRoot. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id in a fixed order, containers first, then images, then labels, and
 * calls the private constructor only when all seventeen are found. A single missing id ends bind
 * with a NullPointerException naming that id, so every returned binding has every field non-null.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnableKeyboard;

  @NonNull
  public final ConstraintLayout clKeyboardSettings;

  @NonNull
  public final ConstraintLayout clKeyboardThemes;

  @NonNull
  public final ConstraintLayout clProChecker;

  @NonNull
  public final ConstraintLayout clSpellChecker;

  /**
   * ivArrow has no container or label field to go with it; it is looked up like the others and can
   * fail bind the same way.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEnableKeyboard;

  @NonNull
  public final ImageView ivKeyboardSettings;

  @NonNull
  public final ImageView ivKeyboardThemes;

  @NonNull
  public final ImageView ivProChecker;

  @NonNull
  public final ImageView ivSpellChecker;

  @NonNull
  public final TextView tvEnableKeyboardLabel;

  /**
   * A separate TextView with its own id; the binding does not link it to tvEnableKeyboardLabel.
   */
  @NonNull
  public final TextView tvEnableKeyboardLabel2;

  @NonNull
  public final TextView tvKeyboardSettingsLabel;

  @NonNull
  public final TextView tvKeyboardThemesLabel;

  @NonNull
  public final TextView tvProCheckerLabel;

  @NonNull
  public final TextView tvSpellCheckerLabel;

  /**
   * Parameters come in the same order as the lookups in bind. Many share a type, so two swapped
   * arguments would still compile and silently point fields at the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnableKeyboard, @NonNull ConstraintLayout clKeyboardSettings,
      @NonNull ConstraintLayout clKeyboardThemes, @NonNull ConstraintLayout clProChecker,
      @NonNull ConstraintLayout clSpellChecker, @NonNull ImageView ivArrow,
      @NonNull ImageView ivEnableKeyboard, @NonNull ImageView ivKeyboardSettings,
      @NonNull ImageView ivKeyboardThemes, @NonNull ImageView ivProChecker,
      @NonNull ImageView ivSpellChecker, @NonNull TextView tvEnableKeyboardLabel,
      @NonNull TextView tvEnableKeyboardLabel2, @NonNull TextView tvKeyboardSettingsLabel,
      @NonNull TextView tvKeyboardThemesLabel, @NonNull TextView tvProCheckerLabel,
      @NonNull TextView tvSpellCheckerLabel) {
    this.rootView = rootView;
    this.clEnableKeyboard = clEnableKeyboard;
    this.clKeyboardSettings = clKeyboardSettings;
    this.clKeyboardThemes = clKeyboardThemes;
    this.clProChecker = clProChecker;
    this.clSpellChecker = clSpellChecker;
    this.ivArrow = ivArrow;
    this.ivEnableKeyboard = ivEnableKeyboard;
    this.ivKeyboardSettings = ivKeyboardSettings;
    this.ivKeyboardThemes = ivKeyboardThemes;
    this.ivProChecker = ivProChecker;
    this.ivSpellChecker = ivSpellChecker;
    this.tvEnableKeyboardLabel = tvEnableKeyboardLabel;
    this.tvEnableKeyboardLabel2 = tvEnableKeyboardLabel2;
    this.tvKeyboardSettingsLabel = tvKeyboardSettingsLabel;
    this.tvKeyboardThemesLabel = tvKeyboardThemesLabel;
    this.tvProCheckerLabel = tvProCheckerLabel;
    this.tvSpellCheckerLabel = tvSpellCheckerLabel;
  }

  /**
   * Overrides with the narrower ConstraintLayout return type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then has no layout params until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot stays false so the returned view is
    // the layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root as the layout's own root; a null
      // parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every path inside this block either breaks out with id set to the failed lookup or returns,
    // so the code after it runs only on failure.
    missingId: {
      // Containers are checked first, so a layout missing both a container and a label reports the
      // container.
      id = R.id.clEnableKeyboard;
      ConstraintLayout clEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.clKeyboardSettings;
      ConstraintLayout clKeyboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardSettings == null) {
        break missingId;
      }

      id = R.id.clKeyboardThemes;
      ConstraintLayout clKeyboardThemes = ViewBindings.findChildViewById(rootView, id);
      if (clKeyboardThemes == null) {
        break missingId;
      }

      id = R.id.clProChecker;
      ConstraintLayout clProChecker = ViewBindings.findChildViewById(rootView, id);
      if (clProChecker == null) {
        break missingId;
      }

      id = R.id.clSpellChecker;
      ConstraintLayout clSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (clSpellChecker == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // Image lookups begin here, after all five containers have passed.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEnableKeyboard;
      ImageView ivEnableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivEnableKeyboard == null) {
        break missingId;
      }

      id = R.id.ivKeyboardSettings;
      ImageView ivKeyboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardSettings == null) {
        break missingId;
      }

      id = R.id.ivKeyboardThemes;
      ImageView ivKeyboardThemes = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardThemes == null) {
        break missingId;
      }

      id = R.id.ivProChecker;
      ImageView ivProChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivProChecker == null) {
        break missingId;
      }

      id = R.id.ivSpellChecker;
      ImageView ivSpellChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpellChecker == null) {
        break missingId;
      }

      // Label lookups come last; tvEnableKeyboardLabel and tvEnableKeyboardLabel2 are checked
      // under separate ids.
      id = R.id.tvEnableKeyboardLabel;
      TextView tvEnableKeyboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableKeyboardLabel == null) {
        break missingId;
      }

      id = R.id.tvEnableKeyboardLabel2;
      TextView tvEnableKeyboardLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableKeyboardLabel2 == null) {
        break missingId;
      }

      id = R.id.tvKeyboardSettingsLabel;
      TextView tvKeyboardSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardSettingsLabel == null) {
        break missingId;
      }

      id = R.id.tvKeyboardThemesLabel;
      TextView tvKeyboardThemesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardThemesLabel == null) {
        break missingId;
      }

      id = R.id.tvProCheckerLabel;
      TextView tvProCheckerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProCheckerLabel == null) {
        break missingId;
      }

      id = R.id.tvSpellCheckerLabel;
      TextView tvSpellCheckerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellCheckerLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException even though all seventeen children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clEnableKeyboard,
          clKeyboardSettings, clKeyboardThemes, clProChecker, clSpellChecker, ivArrow,
          ivEnableKeyboard, ivKeyboardSettings, ivKeyboardThemes, ivProChecker, ivSpellChecker,
          tvEnableKeyboardLabel, tvEnableKeyboardLabel2, tvKeyboardSettingsLabel,
          tvKeyboardThemesLabel, tvProCheckerLabel, tvSpellCheckerLabel);
    }
    // Example: if all five containers and ivArrow are found but ivEnableKeyboard is absent, the
    // seventh lookup breaks with id equal to R.id.ivEnableKeyboard. The message then ends in
    // ":id/ivEnableKeyboard" and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
