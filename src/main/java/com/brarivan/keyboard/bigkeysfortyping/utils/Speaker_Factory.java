/*
 * Builds Speaker objects for Dagger from a Context provider. On each call, get() fetches a Context
 * and passes it to newInstance, which invokes the Speaker constructor. newInstance can also be
 * called directly with a known Context.
 */
package com.brarivan.keyboard.bigkeysfortyping.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Speaker_Factory implements Factory<Speaker> {
  private final Provider<Context> contextProvider;

  public Speaker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Speaker get() {
    return newInstance(contextProvider.get());
  }

  public static Speaker_Factory create(Provider<Context> contextProvider) {
    return new Speaker_Factory(contextProvider);
  }

  public static Speaker newInstance(Context context) {
    return new Speaker(context);
  }
}
