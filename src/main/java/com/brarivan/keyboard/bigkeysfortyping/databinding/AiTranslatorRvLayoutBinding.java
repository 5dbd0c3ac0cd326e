/*
 * Wraps one language cell. inflate inflates ai_translator_rv_layout detached, adds it to parent
 * only on request, then calls bind. bind finds flagCV and langName under the root and casts the
 * root to ConstraintLayout. If either view is absent, the id being looked up when the block was
 * left becomes the resource name in the NullPointerException message. For example, a cell without
 * langName fails naming that id even though flagCV was found.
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

/**
 * Binding for R.layout.ai_translator_rv_layout, one language of the keyboard translator grid; bind
 * either sets every field or throws.
 */
public final class AiTranslatorRvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagCV;

  @NonNull
  public final TextView langName;

  private AiTranslatorRvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagCV, @NonNull TextView langName) {
    this.rootView = rootView;
    this.flagCV = flagCV;
    this.langName = langName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTranslatorRvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTranslatorRvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.ai_translator_rv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTranslatorRvLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.flagCV;
      ImageView flagCV = ViewBindings.findChildViewById(rootView, id);
      if (flagCV == null) {
        break missingId;
      }

      id = R.id.langName;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      return new AiTranslatorRvLayoutBinding((ConstraintLayout) rootView, flagCV, langName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
