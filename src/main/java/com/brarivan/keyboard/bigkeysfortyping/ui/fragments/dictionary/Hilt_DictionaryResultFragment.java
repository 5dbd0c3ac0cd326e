package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DictionaryResultFragment; it injects the speaker once, when the fragment is attached,
 * through the application's component.
 */
public abstract class Hilt_DictionaryResultFragment extends Fragment {
  private boolean injected = false;

  Hilt_DictionaryResultFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    // Attaching again after a detach does not inject a second time.
    if (!injected) {
      injected = true;
      ((DictionaryResultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(getContext().getApplicationContext())).generatedComponent()).injectDictionaryResultFragment(UnsafeCasts.<DictionaryResultFragment>unsafeCast(this));
    }
  }
}
