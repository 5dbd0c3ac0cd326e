/*
 * Supplies the DictionaryApi binding from a Retrofit object. get() takes Retrofit from its
 * provider and hands it to GlobalModule.INSTANCE.provideDictionaryApi, failing if the result is
 * null.
 */
package com.brarivan.keyboard.bigkeysfortyping.di;

import com.brarivan.keyboard.bigkeysfortyping.retrofit.DictionaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GlobalModule_ProvideDictionaryApiFactory implements Factory<DictionaryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GlobalModule_ProvideDictionaryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DictionaryApi get() {
    // The Retrofit binding must resolve before the API can be built. Nothing is cached, so each
    // call repeats both steps.
    return provideDictionaryApi(retrofitProvider.get());
  }

  public static GlobalModule_ProvideDictionaryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GlobalModule_ProvideDictionaryApiFactory(retrofitProvider);
  }

  public static DictionaryApi provideDictionaryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideDictionaryApi(retrofit));
  }
}
