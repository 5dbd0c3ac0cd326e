/*
 * Declares the one method that fills a PronounceActivity's injected fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

public interface PronounceActivity_GeneratedInjector {
  void injectPronounceActivity(PronounceActivity pronounceActivity);
}
