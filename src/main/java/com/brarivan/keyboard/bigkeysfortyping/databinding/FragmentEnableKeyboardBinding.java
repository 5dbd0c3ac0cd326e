/*
 * Binds the views of the fragment_enable_keyboard layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate overloads end in bind, which looks up seven child views by id.
 * For shimmer, bind passes the view it found to NativeadKeysthemeShimmerBinding.bind and stores
 * that result in place of the view. A missing view stops bind with a NullPointerException naming
 * its id, so no partly filled binding is returned.
 */
package com.brarivan.keyboard.bigkeysfortyping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarivan.keyboard.bigkeysfortyping.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEnableKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button btnEnable;

  @NonNull
  public final Button btnTestKb;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * Holds the object that NativeadKeysthemeShimmerBinding.bind returned for the shimmer view, not
   * the view itself.
   */
  @NonNull
  public final NativeadKeysthemeShimmerBinding shimmer;

  @NonNull
  public final ConstraintLayout smallAdCard;

  @NonNull
  public final AppCompatTextView textView;

  private FragmentEnableKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull Button btnEnable, @NonNull Button btnTestKb,
      @NonNull MaterialButton doneBtn, @NonNull NativeadKeysthemeShimmerBinding shimmer,
      @NonNull ConstraintLayout smallAdCard, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.btnEnable = btnEnable;
    this.btnTestKb = btnTestKb;
    this.doneBtn = doneBtn;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent while
    // the returned view stays the layout's root, which the cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_enable_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // The resource id is btn_enable while the field is btnEnable; an error message shows the
      // resource name, not the field name.
      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_test_kb;
      Button btnTestKb = ViewBindings.findChildViewById(rootView, id);
      if (btnTestKb == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View; only its presence is checked before the nested bind below takes
      // it.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs only after the null check above, so it always gets a non-null view; any exception
      // thrown inside this call is not caught here.
      NativeadKeysthemeShimmerBinding binding_shimmer = NativeadKeysthemeShimmerBinding.bind(shimmer);

      id = R.id.smallAdCard;
      ConstraintLayout smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, that is, the
      // layout's root.
      return new FragmentEnableKeyboardBinding((ConstraintLayout) rootView, adFrame, btnEnable,
          btnTestKb, doneBtn, binding_shimmer, smallAdCard, textView);
    }
    // Example: if every view up to doneBtn is found but shimmer is not, id is R.id.shimmer and the
    // message ends in ":id/shimmer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
