/*
 * Constructs a new VoiceViewModel on every get() from a LanguageRepository and a
 * TranslationRepository, each drawn from its own provider. create() packages the two providers.
 * newInstance takes ready repositories and passes them to the constructor in the same order.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import com.brarivan.keyboard.bigkeysfortyping.repositories.LanguageRepository;
import com.brarivan.keyboard.bigkeysfortyping.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
  private final Provider<LanguageRepository> languageRepoProvider;

  private final Provider<TranslationRepository> translationRepoProvider;

  public VoiceViewModel_Factory(Provider<LanguageRepository> languageRepoProvider,
      Provider<TranslationRepository> translationRepoProvider) {
    this.languageRepoProvider = languageRepoProvider;
    this.translationRepoProvider = translationRepoProvider;
  }

  @Override
  public VoiceViewModel get() {
    // The language repository is fetched before the translation repository. Both are fetched anew
    // on each call, and nothing is cached here.
    return newInstance(languageRepoProvider.get(), translationRepoProvider.get());
  }

  public static VoiceViewModel_Factory create(
      Provider<LanguageRepository> languageRepoProvider,
      Provider<TranslationRepository> translationRepoProvider) {
    return new VoiceViewModel_Factory(languageRepoProvider, translationRepoProvider);
  }

  public static VoiceViewModel newInstance(LanguageRepository languageRepo,
      TranslationRepository translationRepo) {
    return new VoiceViewModel(languageRepo, translationRepo);
  }
}
