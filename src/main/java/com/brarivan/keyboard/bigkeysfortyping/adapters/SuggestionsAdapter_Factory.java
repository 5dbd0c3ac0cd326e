package com.brarivan.keyboard.bigkeysfortyping.adapters;

import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance serves every request; each get makes a new adapter.
 */
public final class SuggestionsAdapter_Factory implements Factory<SuggestionsAdapter> {
  @Override
  public SuggestionsAdapter get() {
    return newInstance();
  }

  public static SuggestionsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionsAdapter newInstance() {
    return new SuggestionsAdapter();
  }

  /**
   * The holder class is initialized on the first create(), so the JVM builds INSTANCE once, lazily
   * and under class-init locking.
   */
  private static final class InstanceHolder {
    private static final SuggestionsAdapter_Factory INSTANCE = new SuggestionsAdapter_Factory();
  }
}
