/*
 * Supplies the RoomDb binding. get() takes a Context from the injected provider and passes it to
 * GlobalModule.INSTANCE.provideDatabaseInstance, which must not return null.
 */
package com.brarivan.keyboard.bigkeysfortyping.di;

import android.content.Context;

import com.brarivan.keyboard.bigkeysfortyping.database.RoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideDatabaseInstanceFactory implements Factory<RoomDb> {
  private final Provider<Context> appContextProvider;

  public GlobalModule_ProvideDatabaseInstanceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RoomDb get() {
    // Nothing is cached here: each get() fetches a Context and calls the module method again.
    return provideDatabaseInstance(appContextProvider.get());
  }

  public static GlobalModule_ProvideDatabaseInstanceFactory create(
      Provider<Context> appContextProvider) {
    return new GlobalModule_ProvideDatabaseInstanceFactory(appContextProvider);
  }

  /**
   * Callers that already hold a Context can use this static method and skip the provider. A null
   * from the module raises an exception instead of being returned.
   */
  public static RoomDb provideDatabaseInstance(Context appContext) {
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideDatabaseInstance(appContext));
  }
}
