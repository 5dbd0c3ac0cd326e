/*
 * Binds list_item_suggestions, whose single TextView is the whole layout. bind does no ID lookup,
 * only a cast of the root, so it never raises the missing-view error the other bindings use.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarivan.keyboard.bigkeysfortyping.R;

/**
 * Binding for list_item_suggestions, whose root is itself the suggestion TextView, so getRoot()
 * and tvSuggestion return the same view.
 */
public final class ListItemSuggestionsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSuggestion;

  private ListItemSuggestionsBinding(@NonNull TextView rootView, @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params, then attached only on request. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.list_item_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestionsBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException here.
    TextView tvSuggestion = (TextView) rootView;
    return new ListItemSuggestionsBinding((TextView) rootView, tvSuggestion);
  }
}
