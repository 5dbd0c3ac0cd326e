/*
 * Exposes the SuggestionsViewModel key string as a Factory. Both get() and provide() call
 * SuggestionsViewModel_HiltModules.KeyModule.provide and reject null, and the stateless factory is
 * shared through a lazily initialised holder.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the same constant text on every call.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuggestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuggestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
