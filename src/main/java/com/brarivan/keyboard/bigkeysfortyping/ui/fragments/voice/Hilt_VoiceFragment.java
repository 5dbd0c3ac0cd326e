package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice;

import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VoiceFragment; it replaces BaseFragment's injection (run from onAttach) with
 * VoiceFragment's own injector, which fills the inherited fields and the adapter.
 */
public abstract class Hilt_VoiceFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag keeps injection one-shot when the fragment is attached again.
    if (!injected) {
      injected = true;
      ((VoiceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(requireContext().getApplicationContext())).generatedComponent()).injectVoiceFragment(UnsafeCasts.<VoiceFragment>unsafeCast(this));
    }
  }
}
