/*
 * Supplies TranslationRepository objects built from a Context: get() fetches the Context from the
 * stored provider and newInstance passes it to the constructor.
 */
package com.brarivan.keyboard.bigkeysfortyping.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationRepository_Factory implements Factory<TranslationRepository> {
  private final Provider<Context> contextProvider;

  public TranslationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationRepository get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Creation stores the provider only; no Context is requested until get() is called.
   */
  public static TranslationRepository_Factory create(Provider<Context> contextProvider) {
    return new TranslationRepository_Factory(contextProvider);
  }

  public static TranslationRepository newInstance(Context context) {
    return new TranslationRepository(context);
  }
}
