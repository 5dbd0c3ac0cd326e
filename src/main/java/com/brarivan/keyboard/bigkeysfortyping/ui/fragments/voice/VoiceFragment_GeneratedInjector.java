/*
 * Declares one method that receives a VoiceFragment for injection.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice;

public interface VoiceFragment_GeneratedInjector {
  void injectVoiceFragment(VoiceFragment voiceFragment);
}
