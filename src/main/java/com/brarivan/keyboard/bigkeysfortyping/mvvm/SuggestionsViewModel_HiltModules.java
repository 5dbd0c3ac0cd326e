/*
 * Adds SuggestionsViewModel to the view-model registry. KeyModule contributes its class name to a
 * set of strings, and BindsModule maps that same name to the instance as a ViewModel.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuggestionsViewModel_HiltModules {
  private SuggestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brarivan.keyboard.bigkeysfortyping.mvvm.SuggestionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical, so that a lookup
     * by name finds this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.brarivan.keyboard.bigkeysfortyping.mvvm.SuggestionsViewModel")
    public abstract ViewModel binds(SuggestionsViewModel suggestionsViewModel);
  }
}
