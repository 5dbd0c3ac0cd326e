/*
 * Supplies the ApiRepository binding by calling GlobalModule.INSTANCE.provideAIRepo() and throwing
 * if it returns null. The factory keeps no state, so create() always hands back one shared
 * instance.
 */
package com.brarivan.keyboard.bigkeysfortyping.di;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.repository.ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideAIRepoFactory implements Factory<ApiRepository> {
  @Override
  public ApiRepository get() {
    return provideAIRepo();
  }

  public static GlobalModule_ProvideAIRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() forwards here, so both paths call the module method again on every request.
   */
  public static ApiRepository provideAIRepo() {
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.provideAIRepo());
  }

  /**
   * The nested holder builds the shared instance only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GlobalModule_ProvideAIRepoFactory INSTANCE = new GlobalModule_ProvideAIRepoFactory();
  }
}
