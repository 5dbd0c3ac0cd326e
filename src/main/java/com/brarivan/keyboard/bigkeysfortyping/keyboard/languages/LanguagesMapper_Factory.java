/*
 * Builds a new LanguagesMapper on each get() from a Context pulled from the injected provider.
 * newInstance lets code that already holds a Context construct one directly.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.languages;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagesMapper_Factory implements Factory<LanguagesMapper> {
  private final Provider<Context> contextProvider;

  public LanguagesMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguagesMapper get() {
    return newInstance(contextProvider.get());
  }

  public static LanguagesMapper_Factory create(Provider<Context> contextProvider) {
    return new LanguagesMapper_Factory(contextProvider);
  }

  /**
   * Unlike the module-backed factories, this method has no null check; the constructor receives
   * the Context as given.
   */
  public static LanguagesMapper newInstance(Context context) {
    return new LanguagesMapper(context);
  }
}
