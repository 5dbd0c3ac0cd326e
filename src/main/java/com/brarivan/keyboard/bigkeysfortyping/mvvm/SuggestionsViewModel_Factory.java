/*
 * Builds a new SuggestionsViewModel on each get() and passes it a SuggestionsRepository taken from
 * the injected provider. create() wraps a provider, and newInstance builds directly from a
 * repository.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import com.brarivan.keyboard.bigkeysfortyping.repositories.SuggestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  private final Provider<SuggestionsRepository> repoProvider;

  public SuggestionsViewModel_Factory(Provider<SuggestionsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SuggestionsViewModel get() {
    // The repository is fetched on every call, so its own binding decides whether view models
    // share one repository.
    return newInstance(repoProvider.get());
  }

  public static SuggestionsViewModel_Factory create(
      Provider<SuggestionsRepository> repoProvider) {
    return new SuggestionsViewModel_Factory(repoProvider);
  }

  public static SuggestionsViewModel newInstance(SuggestionsRepository repo) {
    return new SuggestionsViewModel(repo);
  }
}
