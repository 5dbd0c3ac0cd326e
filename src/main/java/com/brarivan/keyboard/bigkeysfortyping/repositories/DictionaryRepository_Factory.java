/*
 * Supplies DictionaryRepository objects to Dagger: get() asks the stored DictionaryApi provider
 * for an API and passes it to newInstance, which calls the repository constructor.
 */
package com.brarivan.keyboard.bigkeysfortyping.repositories;

import com.brarivan.keyboard.bigkeysfortyping.retrofit.DictionaryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictionaryRepository_Factory implements Factory<DictionaryRepository> {
  private final Provider<DictionaryApi> apiProvider;

  public DictionaryRepository_Factory(Provider<DictionaryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DictionaryRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get() runs.
   */
  public static DictionaryRepository_Factory create(Provider<DictionaryApi> apiProvider) {
    return new DictionaryRepository_Factory(apiProvider);
  }

  public static DictionaryRepository newInstance(DictionaryApi api) {
    return new DictionaryRepository(api);
  }
}
