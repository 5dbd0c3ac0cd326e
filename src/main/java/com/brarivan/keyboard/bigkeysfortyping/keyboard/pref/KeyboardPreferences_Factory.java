/*
 * Creates a fresh KeyboardPreferences on each get() from a Context obtained through the injected
 * provider. Two requests therefore yield two separate objects unless a scope wraps this factory.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyboardPreferences_Factory implements Factory<KeyboardPreferences> {
  private final Provider<Context> contextProvider;

  public KeyboardPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyboardPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static KeyboardPreferences_Factory create(Provider<Context> contextProvider) {
    return new KeyboardPreferences_Factory(contextProvider);
  }

  /**
   * A static path for callers that already hold a Context.
   */
  public static KeyboardPreferences newInstance(Context context) {
    return new KeyboardPreferences(context);
  }
}
