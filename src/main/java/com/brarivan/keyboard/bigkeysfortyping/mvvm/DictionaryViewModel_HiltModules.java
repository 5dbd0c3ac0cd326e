/*
 * Registers DictionaryViewModel for view-model lookup. KeyModule adds the class name to a set of
 * strings, and BindsModule puts the view model into a map under that same string key.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DictionaryViewModel_HiltModules {
  private DictionaryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey below exactly, because the set entry and the map key are
      // paired by this text.
      return "com.brarivan.keyboard.bigkeysfortyping.mvvm.DictionaryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brarivan.keyboard.bigkeysfortyping.mvvm.DictionaryViewModel")
    public abstract ViewModel binds(DictionaryViewModel dictionaryViewModel);
  }
}
