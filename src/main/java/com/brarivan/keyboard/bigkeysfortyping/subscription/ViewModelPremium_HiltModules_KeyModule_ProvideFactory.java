/*
 * Dagger factory for KeyModule's string: get() and provide() both return the ViewModelPremium key,
 * and checkNotNullFromProvides throws if the module method returns null.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelPremium_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelPremium_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelPremium_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class gives one lazily created factory shared by every create() call, which works
   * because the factory has no state.
   */
  private static final class InstanceHolder {
    private static final ViewModelPremium_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelPremium_HiltModules_KeyModule_ProvideFactory();
  }
}
