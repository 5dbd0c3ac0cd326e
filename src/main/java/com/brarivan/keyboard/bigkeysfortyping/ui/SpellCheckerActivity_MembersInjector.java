/*
 * Fills SpellCheckerActivity's five injected fields. injectMembers takes one value from each
 * provider and assigns it: the three fields declared on BaseActivity through
 * BaseActivity_MembersInjector's static setters, then sAdapter and speaker through setters in this
 * class.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import com.brarivan.keyboard.bigkeysfortyping.adapters.SuggestionsAdapter;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore;
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpellCheckerActivity_MembersInjector implements MembersInjector<SpellCheckerActivity> {
  private final Provider<PrefStore> prefsProvider;

  private final Provider<LanguagesMapper> languagesProvider;

  private final Provider<KeyboardPreferences> kbPrefsProvider;

  /**
   * Source of the SuggestionsAdapter set into sAdapter; get() is called again on every
   * injectMembers call.
   */
  private final Provider<SuggestionsAdapter> sAdapterProvider;

  private final Provider<Speaker> speakerProvider;

  public SpellCheckerActivity_MembersInjector(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<SuggestionsAdapter> sAdapterProvider, Provider<Speaker> speakerProvider) {
    this.prefsProvider = prefsProvider;
    this.languagesProvider = languagesProvider;
    this.kbPrefsProvider = kbPrefsProvider;
    this.sAdapterProvider = sAdapterProvider;
    this.speakerProvider = speakerProvider;
  }

  /**
   * Argument order must match the constructor's: prefs, languages, kbPrefs, sAdapter, speaker.
   */
  public static MembersInjector<SpellCheckerActivity> create(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<SuggestionsAdapter> sAdapterProvider, Provider<Speaker> speakerProvider) {
    return new SpellCheckerActivity_MembersInjector(prefsProvider, languagesProvider, kbPrefsProvider, sAdapterProvider, speakerProvider);
  }

  @Override
  public void injectMembers(SpellCheckerActivity instance) {
    // The order is prefs, languages, kbPrefs, sAdapter, speaker; if a provider throws, the fields
    // after it keep whatever value they had.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectLanguages(instance, languagesProvider.get());
    BaseActivity_MembersInjector.injectKbPrefs(instance, kbPrefsProvider.get());
    injectSAdapter(instance, sAdapterProvider.get());
    injectSpeaker(instance, speakerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so sAdapter must stay visible to this package.
   */
  public static void injectSAdapter(SpellCheckerActivity instance, SuggestionsAdapter sAdapter) {
    instance.sAdapter = sAdapter;
  }

  /**
   * Same pattern as the speaker setters of the other activity injectors, but typed to
   * SpellCheckerActivity.
   */
  public static void injectSpeaker(SpellCheckerActivity instance, Speaker speaker) {
    instance.speaker = speaker;
  }
}
