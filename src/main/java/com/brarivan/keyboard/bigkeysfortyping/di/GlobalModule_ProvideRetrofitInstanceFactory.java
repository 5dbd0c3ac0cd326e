/*
 * Supplies the Retrofit binding with no inputs by calling
 * GlobalModule.INSTANCE.provideRetrofitInstance and throwing if it returns null.
 */
package com.brarivan.keyboard.bigkeysfortyping.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class GlobalModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitInstance();
  }

  public static GlobalModule_ProvideRetrofitInstanceFactory create() {
    // Because the factory is stateless, every create() returns the same lazily built holder
    // instance. The module method still runs on each get().
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitInstance() {
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideRetrofitInstance());
  }

  private static final class InstanceHolder {
    private static final GlobalModule_ProvideRetrofitInstanceFactory INSTANCE = new GlobalModule_ProvideRetrofitInstanceFactory();
  }
}
