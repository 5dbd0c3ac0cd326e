/*
 * Fills PronounceActivity's fields from four providers. The inherited prefs, languages and kbPrefs
 * go through BaseActivity_MembersInjector's static setters, and speaker goes through this class's
 * own setter, so the base-class assignments exist in one place.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore;
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PronounceActivity_MembersInjector implements MembersInjector<PronounceActivity> {
  private final Provider<PrefStore> prefsProvider;

  private final Provider<LanguagesMapper> languagesProvider;

  private final Provider<KeyboardPreferences> kbPrefsProvider;

  private final Provider<Speaker> speakerProvider;

  public PronounceActivity_MembersInjector(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<Speaker> speakerProvider) {
    this.prefsProvider = prefsProvider;
    this.languagesProvider = languagesProvider;
    this.kbPrefsProvider = kbPrefsProvider;
    this.speakerProvider = speakerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<PronounceActivity> create(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<Speaker> speakerProvider) {
    return new PronounceActivity_MembersInjector(prefsProvider, languagesProvider, kbPrefsProvider, speakerProvider);
  }

  @Override
  public void injectMembers(PronounceActivity instance) {
    // Base fields are set first, then speaker; each provider is queried once per injectMembers
    // call and the value is stored without a null check.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectLanguages(instance, languagesProvider.get());
    BaseActivity_MembersInjector.injectKbPrefs(instance, kbPrefsProvider.get());
    injectSpeaker(instance, speakerProvider.get());
  }

  /**
   * Direct field write, so speaker must stay non-private; it can be used alone when only the
   * speaker needs setting.
   */
  public static void injectSpeaker(PronounceActivity instance, Speaker speaker) {
    instance.speaker = speaker;
  }
}
