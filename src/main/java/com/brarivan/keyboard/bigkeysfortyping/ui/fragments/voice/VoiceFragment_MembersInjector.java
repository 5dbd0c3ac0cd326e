/*
 * Fills a VoiceFragment's dependencies: four fields it inherits from BaseFragment plus its own
 * ConversationAdapter. The constructor, or create, captures five providers. On each call,
 * injectMembers pulls one value from each provider and routes the first four through
 * BaseFragment_MembersInjector's static setters, then sets the adapter with its local setter.
 * Because the shared fields are assigned through those setters, any field added to BaseFragment
 * also needs a matching provider and call here, or it stays unset for VoiceFragment.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.voice;

import com.brarivan.keyboard.bigkeysfortyping.adapters.ConversationAdapter;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;
import com.brarivan.keyboard.bigkeysfortyping.ui.fragments.BaseFragment_MembersInjector;
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore;
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceFragment_MembersInjector implements MembersInjector<VoiceFragment> {
  private final Provider<Speaker> speakerProvider;

  private final Provider<PrefStore> prefsProvider;

  private final Provider<KeyboardPreferences> kbPrefsProvider;

  private final Provider<LanguagesMapper> languageMapperProvider;

  private final Provider<ConversationAdapter> adapterProvider;

  public VoiceFragment_MembersInjector(Provider<Speaker> speakerProvider,
      Provider<PrefStore> prefsProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<LanguagesMapper> languageMapperProvider,
      Provider<ConversationAdapter> adapterProvider) {
    this.speakerProvider = speakerProvider;
    this.prefsProvider = prefsProvider;
    this.kbPrefsProvider = kbPrefsProvider;
    this.languageMapperProvider = languageMapperProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VoiceFragment> create(Provider<Speaker> speakerProvider,
      Provider<PrefStore> prefsProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<LanguagesMapper> languageMapperProvider,
      Provider<ConversationAdapter> adapterProvider) {
    return new VoiceFragment_MembersInjector(speakerProvider, prefsProvider, kbPrefsProvider, languageMapperProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VoiceFragment instance) {
    // Base fields are set before the adapter. None of these setters reads another field, so the
    // order carries no data dependency between them.
    BaseFragment_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectKbPrefs(instance, kbPrefsProvider.get());
    BaseFragment_MembersInjector.injectLanguageMapper(instance, languageMapperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the adapter field directly, with no null check.
   */
  public static void injectAdapter(VoiceFragment instance, ConversationAdapter adapter) {
    instance.adapter = adapter;
  }
}
