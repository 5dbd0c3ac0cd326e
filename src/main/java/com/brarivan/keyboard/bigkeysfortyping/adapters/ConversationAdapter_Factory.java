/*
 * Follows the Dagger factory pattern. get reads the speaker provider at call time and passes it to
 * newInstance, which calls the ConversationAdapter constructor. create only wraps a provider and
 * builds nothing.
 */
package com.brarivan.keyboard.bigkeysfortyping.adapters;

import com.brarivan.keyboard.bigkeysfortyping.utils.Speaker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ConversationAdapter on every get(); the adapter is unscoped, one per injection.
 */
public final class ConversationAdapter_Factory implements Factory<ConversationAdapter> {
  private final Provider<Speaker> speakerProvider;

  public ConversationAdapter_Factory(Provider<Speaker> speakerProvider) {
    this.speakerProvider = speakerProvider;
  }

  @Override
  public ConversationAdapter get() {
    return newInstance(speakerProvider.get());
  }

  public static ConversationAdapter_Factory create(Provider<Speaker> speakerProvider) {
    return new ConversationAdapter_Factory(speakerProvider);
  }

  public static ConversationAdapter newInstance(Speaker speaker) {
    return new ConversationAdapter(speaker);
  }
}
