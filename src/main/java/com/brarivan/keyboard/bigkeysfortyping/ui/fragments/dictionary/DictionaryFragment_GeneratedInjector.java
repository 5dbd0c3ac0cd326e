/*
 * Declares one method that receives a DictionaryFragment for injection.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments.dictionary;

public interface DictionaryFragment_GeneratedInjector {
  void injectDictionaryFragment(DictionaryFragment dictionaryFragment);
}
