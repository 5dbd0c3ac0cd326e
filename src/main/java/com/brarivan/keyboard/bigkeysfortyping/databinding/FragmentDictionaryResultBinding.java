/*
 * Binds the views of the fragment_dictionary_result layout, whose root is a ScrollView, to typed
 * final fields so callers need no lookups of their own. Callers start at either inflate overload,
 * or at bind with a view that is already inflated. Both inflate paths end in bind, which finds ten
 * child views by id in a fixed order and hands them to the private constructor. If any one is
 * absent, bind throws before an object exists, so a returned binding always has every field set.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class FragmentDictionaryResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView definition;

  @NonNull
  public final ConstraintLayout definitionLayout;

  @NonNull
  public final TextView example;

  @NonNull
  public final ConstraintLayout exampleLayout;

  @NonNull
  public final GridLayout gridSynonyms;

  @NonNull
  public final ImageView ivSpeakDefinition;

  @NonNull
  public final ImageView ivSpeakExample;

  @NonNull
  public final LinearLayout llSynonyms;

  @NonNull
  public final TextView tvDefinitionLabel;

  @NonNull
  public final TextView tvExampleLabel;

  /**
   * Private, so bind is the only way to build one; it stores the references it is given and checks
   * nothing itself.
   */
  private FragmentDictionaryResultBinding(@NonNull ScrollView rootView, @NonNull TextView definition,
      @NonNull ConstraintLayout definitionLayout, @NonNull TextView example,
      @NonNull ConstraintLayout exampleLayout, @NonNull GridLayout gridSynonyms,
      @NonNull ImageView ivSpeakDefinition, @NonNull ImageView ivSpeakExample,
      @NonNull LinearLayout llSynonyms, @NonNull TextView tvDefinitionLabel,
      @NonNull TextView tvExampleLabel) {
    this.rootView = rootView;
    this.definition = definition;
    this.definitionLayout = definitionLayout;
    this.example = example;
    this.exampleLayout = exampleLayout;
    this.gridSynonyms = gridSynonyms;
    this.ivSpeakDefinition = ivSpeakDefinition;
    this.ivSpeakExample = ivSpeakExample;
    this.llSynonyms = llSynonyms;
    this.tvDefinitionLabel = tvDefinitionLabel;
    this.tvExampleLabel = tvExampleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root takes its layout params from it, but never attaches
    // here, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_dictionary_result, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException, so
    // callers that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps out of this labeled block straight to the error path, while the views
    // already found stay locals inside it.
    missingId: {
      // The order of lookups only decides which missing id is reported when several are absent.
      id = R.id.definition;
      // findChildViewById searches the root's descendants, so a match on rootView's own id would
      // not count.
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionLayout;
      ConstraintLayout definitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (definitionLayout == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.exampleLayout;
      ConstraintLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.gridSynonyms;
      GridLayout gridSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (gridSynonyms == null) {
        break missingId;
      }

      id = R.id.ivSpeakDefinition;
      ImageView ivSpeakDefinition = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakDefinition == null) {
        break missingId;
      }

      id = R.id.ivSpeakExample;
      ImageView ivSpeakExample = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakExample == null) {
        break missingId;
      }

      id = R.id.llSynonyms;
      LinearLayout llSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (llSynonyms == null) {
        break missingId;
      }

      id = R.id.tvDefinitionLabel;
      TextView tvDefinitionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionLabel == null) {
        break missingId;
      }

      id = R.id.tvExampleLabel;
      TextView tvExampleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a ScrollView,
      // such as a child of the layout instead of its root.
      return new FragmentDictionaryResultBinding((ScrollView) rootView, definition,
          definitionLayout, example, exampleLayout, gridSynonyms, ivSpeakDefinition,
          ivSpeakExample, llSynonyms, tvDefinitionLabel, tvExampleLabel);
    }
    // Example: with definition and definitionLayout present but example absent, id here is
    // R.id.example and the message reads "Missing required view with ID: <package>:id/example".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
