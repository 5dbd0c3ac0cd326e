/*
 * Declares the one method that fills a TextResultActivity's injected fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

public interface TextResultActivity_GeneratedInjector {
  void injectTextResultActivity(TextResultActivity textResultActivity);
}
