/*
 * Fills TextResultActivity's injected fields from four providers: prefs, languages and kbPrefs
 * through the shared BaseActivity_MembersInjector setters, and speaker through injectSpeaker here.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore;
import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextResultActivity_MembersInjector implements MembersInjector<TextResultActivity> {
  private final Provider<PrefStore> prefsProvider;

  private final Provider<LanguagesMapper> languagesProvider;

  private final Provider<KeyboardPreferences> kbPrefsProvider;

  /**
   * Queried once per injectMembers call for the Speaker assigned to the activity.
   */
  private final Provider<Speaker> speakerProvider;

  public TextResultActivity_MembersInjector(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<Speaker> speakerProvider) {
    this.prefsProvider = prefsProvider;
    this.languagesProvider = languagesProvider;
    this.kbPrefsProvider = kbPrefsProvider;
    this.speakerProvider = speakerProvider;
  }

  /**
   * Static entry point returning the MembersInjector interface; its parameter order matches the
   * constructor's.
   */
  public static MembersInjector<TextResultActivity> create(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider, Provider<KeyboardPreferences> kbPrefsProvider,
      Provider<Speaker> speakerProvider) {
    return new TextResultActivity_MembersInjector(prefsProvider, languagesProvider, kbPrefsProvider, speakerProvider);
  }

  @Override
  public void injectMembers(TextResultActivity instance) {
    // Inherited fields first, speaker last; a provider that throws stops the sequence and leaves
    // later fields as they were.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectLanguages(instance, languagesProvider.get());
    BaseActivity_MembersInjector.injectKbPrefs(instance, kbPrefsProvider.get());
    injectSpeaker(instance, speakerProvider.get());
  }

  /**
   * Writes the field directly without a null check, so speaker must stay accessible from this
   * package.
   */
  public static void injectSpeaker(TextResultActivity instance, Speaker speaker) {
    instance.speaker = speaker;
  }
}
