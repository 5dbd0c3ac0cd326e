/*
 * Declares the hook through which a BigButtonKeyboard instance receives its injected fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard;

public interface BigButtonKeyboard_GeneratedInjector {
  void injectBigButtonKeyboard(BigButtonKeyboard bigButtonKeyboard);
}
