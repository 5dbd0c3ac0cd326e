/*
 * Supplies ViewModelPremium objects: get() obtains a RepositoryPremium from its provider and
 * newInstance passes it to the view model's constructor, so the view model is built from that one
 * repository.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelPremium_Factory implements Factory<ViewModelPremium> {
  private final Provider<RepositoryPremium> repositoryPremiumProvider;

  public ViewModelPremium_Factory(Provider<RepositoryPremium> repositoryPremiumProvider) {
    this.repositoryPremiumProvider = repositoryPremiumProvider;
  }

  @Override
  public ViewModelPremium get() {
    return newInstance(repositoryPremiumProvider.get());
  }

  public static ViewModelPremium_Factory create(
      Provider<RepositoryPremium> repositoryPremiumProvider) {
    return new ViewModelPremium_Factory(repositoryPremiumProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider; it builds a new
   * view model on each call.
   */
  public static ViewModelPremium newInstance(RepositoryPremium repositoryPremium) {
    return new ViewModelPremium(repositoryPremium);
  }
}
