package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice;

import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for VoiceFragment; the inject() that Hilt_BaseFragment calls from onAttach runs
 * VoiceFragment's own injector instead, which fills the inherited fields and the adapter.
 */
public abstract class Hilt_VoiceFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag keeps injection one-shot when the fragment is attached again.
    if (!injected) {
      injected = true;
      ((VoiceFragment_GeneratedInjector) generatedComponent()).injectVoiceFragment(UnsafeCasts.<VoiceFragment>unsafeCast(this));
    }
  }
}
