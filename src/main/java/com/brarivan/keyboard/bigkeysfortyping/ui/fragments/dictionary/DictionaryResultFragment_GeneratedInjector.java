/*
 * Declares one method that receives a DictionaryResultFragment for injection.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary;

public interface DictionaryResultFragment_GeneratedInjector {
  void injectDictionaryResultFragment(DictionaryResultFragment dictionaryResultFragment);
}
