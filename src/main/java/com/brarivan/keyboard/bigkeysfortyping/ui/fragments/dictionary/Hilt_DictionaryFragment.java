package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary;

import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DictionaryFragment; its injector replaces the BaseFragment one, so the inherited
 * fields are filled through DictionaryFragment's entry point.
 */
public abstract class Hilt_DictionaryFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DictionaryFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Runs once, from the attach hook of the base class.
    if (!injected) {
      injected = true;
      ((DictionaryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(requireContext().getApplicationContext())).generatedComponent()).injectDictionaryFragment(UnsafeCasts.<DictionaryFragment>unsafeCast(this));
    }
  }
}
