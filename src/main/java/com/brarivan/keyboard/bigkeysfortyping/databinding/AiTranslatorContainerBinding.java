/*
 * Binds the translator container layout, whose root is the custom TranslatorInputView. It exposes
 * a language list, a result area with output text and a flag image, and an apply button. inflate
 * builds R.layout.ai_translator_container, and bind looks up seven children in order, failing with
 * a NullPointerException that names the first one missing. Only after all are found is the root
 * cast to TranslatorInputView and stored.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.translator.TranslatorInputView;

public final class AiTranslatorContainerBinding implements ViewBinding {
  @NonNull
  private final TranslatorInputView rootView;

  @NonNull
  public final AppCompatButton btnApplyTranslation;

  @NonNull
  public final ConstraintLayout languagesLayout;

  /**
   * bind only locates this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView languagesRV;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ImageView selectedFlagImage;

  @NonNull
  public final TextView text;

  /**
   * Private; bind reaches it only once every lookup has returned a view.
   */
  private AiTranslatorContainerBinding(@NonNull TranslatorInputView rootView,
      @NonNull AppCompatButton btnApplyTranslation, @NonNull ConstraintLayout languagesLayout,
      @NonNull RecyclerView languagesRV, @NonNull TextView outputText,
      @NonNull ConstraintLayout resultLayout, @NonNull ImageView selectedFlagImage,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btnApplyTranslation = btnApplyTranslation;
    this.languagesLayout = languagesLayout;
    this.languagesRV = languagesRV;
    this.outputText = outputText;
    this.resultLayout = resultLayout;
    this.selectedFlagImage = selectedFlagImage;
    this.text = text;
  }

  @Override
  @NonNull
  public TranslatorInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiTranslatorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiTranslatorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root is returned and gets the parent's layout params; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_translator_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiTranslatorContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from btnApplyTranslation to text; for example, if languagesRV and text are
      // both missing, languagesRV is reported.
      id = R.id.btnApplyTranslation;
      AppCompatButton btnApplyTranslation = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyTranslation == null) {
        break missingId;
      }

      id = R.id.languagesLayout;
      ConstraintLayout languagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (languagesLayout == null) {
        break missingId;
      }

      id = R.id.languagesRV;
      RecyclerView languagesRV = ViewBindings.findChildViewById(rootView, id);
      if (languagesRV == null) {
        break missingId;
      }

      // outputText and text share ids with the tone binding, but only views under this root are
      // searched.
      id = R.id.outputText;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.selectedFlagImage;
      ImageView selectedFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedFlagImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // any ClassCastException.
      return new AiTranslatorContainerBinding((TranslatorInputView) rootView, btnApplyTranslation,
          languagesLayout, languagesRV, outputText, resultLayout, selectedFlagImage, text);
    }
    // The message carries the full resource name, for example "<package>:id/selectedFlagImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
