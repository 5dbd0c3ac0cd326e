/*
 * Fills a BaseFragment's four dependency fields under Dagger's MembersInjector contract. The
 * constructor, or create, captures four Provider instances. On every call, injectMembers asks each
 * provider for a value and hands it to a matching static setter, which assigns the fragment's
 * field directly. The setters are public and static so that subclass injectors, such as the one
 * for VoiceFragment, can reuse them for inherited fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore;
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Speaker> speakerProvider;

  private final Provider<PrefStore> prefsProvider;

  private final Provider<KeyboardPreferences> kbPrefsProvider;

  private final Provider<LanguagesMapper> languageMapperProvider;

  public BaseFragment_MembersInjector(Provider<Speaker> speakerProvider,
      Provider<PrefStore> prefsProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<LanguagesMapper> languageMapperProvider) {
    this.speakerProvider = speakerProvider;
    this.prefsProvider = prefsProvider;
    this.kbPrefsProvider = kbPrefsProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Speaker> speakerProvider,
      Provider<PrefStore> prefsProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<LanguagesMapper> languageMapperProvider) {
    return new BaseFragment_MembersInjector(speakerProvider, prefsProvider, kbPrefsProvider, languageMapperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each get() runs on every injection. Whether fragments share one Speaker, PrefStore and so on
    // therefore depends on how the supplied providers are scoped, not on this class.
    injectSpeaker(instance, speakerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectKbPrefs(instance, kbPrefsProvider.get());
    injectLanguageMapper(instance, languageMapperProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. No null check is
   * made, so a null from a provider is stored as-is.
   */
  public static void injectSpeaker(BaseFragment instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectPrefs(BaseFragment instance, PrefStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectKbPrefs(BaseFragment instance, KeyboardPreferences kbPrefs) {
    instance.kbPrefs = kbPrefs;
  }

  public static void injectLanguageMapper(BaseFragment instance, LanguagesMapper languageMapper) {
    instance.languageMapper = languageMapper;
  }
}
