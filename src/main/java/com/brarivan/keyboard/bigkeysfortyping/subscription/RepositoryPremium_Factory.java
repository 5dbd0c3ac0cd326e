/*
 * Supplies RepositoryPremium objects: get() reads a Context from applicationProvider and
 * newInstance hands it to the RepositoryPremium constructor.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryPremium_Factory implements Factory<RepositoryPremium> {
  private final Provider<Context> applicationProvider;

  public RepositoryPremium_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepositoryPremium get() {
    // No caching here: every call constructs a new RepositoryPremium and asks the provider for the
    // Context again.
    return newInstance(applicationProvider.get());
  }

  public static RepositoryPremium_Factory create(Provider<Context> applicationProvider) {
    return new RepositoryPremium_Factory(applicationProvider);
  }

  public static RepositoryPremium newInstance(Context application) {
    return new RepositoryPremium(application);
  }
}
