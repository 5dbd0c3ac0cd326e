/*
 * Supplies a DictionaryResultFragment's speaker field from a Provider captured at construction or
 * through create. Unlike the VoiceFragment injector, it sets only this one field and calls none of
 * the BaseFragment setters.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary;

import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictionaryResultFragment_MembersInjector implements MembersInjector<DictionaryResultFragment> {
  private final Provider<Speaker> speakerProvider;

  public DictionaryResultFragment_MembersInjector(Provider<Speaker> speakerProvider) {
    this.speakerProvider = speakerProvider;
  }

  public static MembersInjector<DictionaryResultFragment> create(
      Provider<Speaker> speakerProvider) {
    return new DictionaryResultFragment_MembersInjector(speakerProvider);
  }

  @Override
  public void injectMembers(DictionaryResultFragment instance) {
    // Calls get() afresh on each injection, so sharing a Speaker depends on the provider's scope.
    injectSpeaker(instance, speakerProvider.get());
  }

  public static void injectSpeaker(DictionaryResultFragment instance, Speaker speaker) {
    instance.speaker = speaker;
  }
}
