/*
 * Gives typed access to the eight required children of a layout whose root is a CardView: one
 * plain View, four ImageViews and three TextViews. Either inflate overload builds that tree from
 * the layout resource and hands it to bind. bind resolves each child by ID in field order and
 * returns the binding only when every child exists. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;

public final class ListItemConversationBinding implements ViewBinding {
  /**
   * The CardView root is what getRoot returns. bind casts it from the plain View it receives, so
   * any other root class throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The only child declared as plain View. Any view class at this ID is accepted, while the
   * ImageView and TextView fields must match their declared types.
   */
  @NonNull
  public final View inputSeparationView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivInputFlag;

  @NonNull
  public final ImageView ivOutputFlag;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputLanguage;

  @NonNull
  public final TextView tvOutputText;

  private ListItemConversationBinding(@NonNull CardView rootView,
      @NonNull View inputSeparationView, @NonNull ImageView ivCopy, @NonNull ImageView ivInputFlag,
      @NonNull ImageView ivOutputFlag, @NonNull ImageView ivSpeak, @NonNull TextView tvInputText,
      @NonNull TextView tvOutputLanguage, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.inputSeparationView = inputSeparationView;
    this.ivCopy = ivCopy;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSpeak = ivSpeak;
    this.tvInputText = tvInputText;
    this.tvOutputLanguage = tvOutputLanguage;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent-derived layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only on request. The parent still shapes the root's
    // layout params. attachToParent set with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. For
    // example, if ivSpeak and tvOutputText are both absent, only ivSpeak is reported.
    missingId: {
      id = R.id.inputSeparationView;
      View inputSeparationView = ViewBindings.findChildViewById(rootView, id);
      if (inputSeparationView == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivInputFlag;
      ImageView ivInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFlag == null) {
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

      id = R.id.tvInputText;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tvOutputLanguage;
      TextView tvOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLanguage == null) {
        break missingId;
      }

      id = R.id.tvOutputText;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned a view, so no field of the binding is ever
      // null.
      return new ListItemConversationBinding((CardView) rootView, inputSeparationView, ivCopy,
          ivInputFlag, ivOutputFlag, ivSpeak, tvInputText, tvOutputLanguage, tvOutputText);
    }
    // Converts the failing ID to its package:id/name resource name for the message. An ID without
    // a resource name makes getResourceName throw first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
