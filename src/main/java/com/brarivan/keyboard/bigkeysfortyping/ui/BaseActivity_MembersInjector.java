/*
 * Fills BaseActivity's prefs, languages and kbPrefs fields from three providers. injectMembers
 * asks each provider for a value and assigns it through a static setter; the setters are public
 * and static so the injectors for PronounceActivity, SpellCheckerActivity and TextResultActivity
 * reuse them for the inherited fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;
import com.brarivan.keyboard.bigkeysfortyping.utils.PrefStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PrefStore> prefsProvider;

  private final Provider<LanguagesMapper> languagesProvider;

  private final Provider<KeyboardPreferences> kbPrefsProvider;

  public BaseActivity_MembersInjector(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider,
      Provider<KeyboardPreferences> kbPrefsProvider) {
    this.prefsProvider = prefsProvider;
    this.languagesProvider = languagesProvider;
    this.kbPrefsProvider = kbPrefsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<PrefStore> prefsProvider,
      Provider<LanguagesMapper> languagesProvider,
      Provider<KeyboardPreferences> kbPrefsProvider) {
    return new BaseActivity_MembersInjector(prefsProvider, languagesProvider, kbPrefsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in order: prefs, languages, then kbPrefs; each get() runs before its
    // assignment, so a provider that throws leaves the later fields unset.
    injectPrefs(instance, prefsProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectKbPrefs(instance, kbPrefsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible in this package.
   */
  public static void injectPrefs(BaseActivity instance, PrefStore prefs) {
    instance.prefs = prefs;
  }

  public static void injectLanguages(BaseActivity instance, LanguagesMapper languages) {
    instance.languages = languages;
  }

  public static void injectKbPrefs(BaseActivity instance, KeyboardPreferences kbPrefs) {
    instance.kbPrefs = kbPrefs;
  }
}
