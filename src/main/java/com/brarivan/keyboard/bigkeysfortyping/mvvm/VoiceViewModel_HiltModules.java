/*
 * Registers VoiceViewModel under its fully qualified class name. KeyModule adds the name to a
 * string set, and BindsModule binds the view model into a ViewModel map keyed by that name.
 */
package com.brarivan.keyboard.bigkeysfortyping.mvvm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoiceViewModel_HiltModules {
  private VoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this identical to the @StringKey on BindsModule.binds, because both record the same
      // view model by this text.
      return "com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brarivan.keyboard.bigkeysfortyping.mvvm.VoiceViewModel")
    public abstract ViewModel binds(VoiceViewModel voiceViewModel);
  }
}
