/*
 * Declares the one method that fills a BaseActivity's injected fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
