/*
 * Declares a single method, injectBaseFragment, that receives the BaseFragment instance to be
 * injected.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui.fragments;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
