/*
 * Declares the one method that fills a SpellCheckerActivity's injected fields.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

public interface SpellCheckerActivity_GeneratedInjector {
  void injectSpellCheckerActivity(SpellCheckerActivity spellCheckerActivity);
}
