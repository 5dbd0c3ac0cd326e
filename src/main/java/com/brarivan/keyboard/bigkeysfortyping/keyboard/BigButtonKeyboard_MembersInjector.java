/*
 * Fills three fields of a BigButtonKeyboard that already exists, instead of constructing one.
 * injectMembers resolves each provider in turn and writes the languagesMapper, kbPref and apiRepo
 * fields through static setters, which callers can also use one at a time. These direct
 * assignments require the fields to be visible from this package.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.repository.ApiRepository;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.languages.LanguagesMapper;
import com.brarivan.keyboard.bigkeysfortyping.keyboard.pref.KeyboardPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigButtonKeyboard_MembersInjector implements MembersInjector<BigButtonKeyboard> {
  private final Provider<LanguagesMapper> languagesMapperProvider;

  private final Provider<KeyboardPreferences> kbPrefProvider;

  private final Provider<ApiRepository> apiRepoProvider;

  public BigButtonKeyboard_MembersInjector(Provider<LanguagesMapper> languagesMapperProvider,
      Provider<KeyboardPreferences> kbPrefProvider, Provider<ApiRepository> apiRepoProvider) {
    this.languagesMapperProvider = languagesMapperProvider;
    this.kbPrefProvider = kbPrefProvider;
    this.apiRepoProvider = apiRepoProvider;
  }

  public static MembersInjector<BigButtonKeyboard> create(
      Provider<LanguagesMapper> languagesMapperProvider,
      Provider<KeyboardPreferences> kbPrefProvider, Provider<ApiRepository> apiRepoProvider) {
    return new BigButtonKeyboard_MembersInjector(languagesMapperProvider, kbPrefProvider, apiRepoProvider);
  }

  @Override
  public void injectMembers(BigButtonKeyboard instance) {
    // The order is fixed: mapper, then preferences, then repository. If a provider throws, the
    // fields set before it stay assigned and the rest are left untouched.
    injectLanguagesMapper(instance, languagesMapperProvider.get());
    injectKbPref(instance, kbPrefProvider.get());
    injectApiRepo(instance, apiRepoProvider.get());
  }

  /**
   * Each static setter writes one field directly, with no null check.
   */
  public static void injectLanguagesMapper(BigButtonKeyboard instance,
      LanguagesMapper languagesMapper) {
    instance.languagesMapper = languagesMapper;
  }

  public static void injectKbPref(BigButtonKeyboard instance, KeyboardPreferences kbPref) {
    instance.kbPref = kbPref;
  }

  public static void injectApiRepo(BigButtonKeyboard instance, ApiRepository apiRepo) {
    instance.apiRepo = apiRepo;
  }
}
