/*
 * Serves the VoiceViewModel key string through a Factory. get() forwards to provide(), which calls
 * VoiceViewModel_HiltModules.KeyModule.provide and throws on null. create() returns one shared
 * instance, held in a nested class and built on first use.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
