/*
 * Declares the one method that fills a KeyboardSettingActivity's injected fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

public interface KeyboardSettingActivity_GeneratedInjector {
  void injectKeyboardSettingActivity(KeyboardSettingActivity keyboardSettingActivity);
}
