/*
 * Builds PrefStore objects for Dagger from a Context provider. On each call, get() pulls a Context
 * and passes it to newInstance, which calls the PrefStore constructor. Callers that already hold a
 * Context can call newInstance directly.
 */
package com.brarivan.keyboard.bigkeysfortyping.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefStore_Factory implements Factory<PrefStore> {
  private final Provider<Context> contextProvider;

  public PrefStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefStore get() {
    return newInstance(contextProvider.get());
  }

  public static PrefStore_Factory create(Provider<Context> contextProvider) {
    return new PrefStore_Factory(contextProvider);
  }

  public static PrefStore newInstance(Context context) {
    return new PrefStore(context);
  }
}
