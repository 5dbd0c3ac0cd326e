/*
 * Declares one method that receives a TextFragment for injection.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.text;

public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
