/*
 * Registers ViewModelPremium with Hilt's view model lookup through two Dagger modules: BindsModule
 * puts the instance into a map of ViewModel keyed by its class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.brarivan.keyboard.bigkeysfortyping.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelPremium_HiltModules {
  private ViewModelPremium_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brarivan.keyboard.bigkeysfortyping.subscription.ViewModelPremium")
    public abstract ViewModel binds(ViewModelPremium vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, since both name the same entry.
      return "com.brarivan.keyboard.bigkeysfortyping.subscription.ViewModelPremium";
    }
  }
}
