package com.brarivan.keyboard.bigkeysfortyping.di;

import com.brarivan.keyboard.bigkeysfortyping.keyboard.AIStripLayout.api.repository.ApiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory, so one shared instance serves every request for an ApiRepository.
 */
public final class GlobalModule_ProviceAIRepoFactory implements Factory<ApiRepository> {
  @Override
  public ApiRepository get() {
    return proviceAIRepo();
  }

  public static GlobalModule_ProviceAIRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRepository proviceAIRepo() {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(GlobalModule.INSTANCE.proviceAIRepo());
  }

  private static final class InstanceHolder {
    private static final GlobalModule_ProviceAIRepoFactory INSTANCE = new GlobalModule_ProviceAIRepoFactory();
  }
}
