package com.brarivan.keyboard.bigkeysfortyping.keyboard;

import android.inputmethodservice.InputMethodService;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BigButtonKeyboard; it performs field injection once, in onCreate before the service's
 * own setup runs.
 */
public abstract class Hilt_BigButtonKeyboard extends InputMethodService {
  /**
   * One flag per service instance, so each instance is injected at most once.
   */
  private boolean injected = false;

  /**
   * Injection comes first so that the subclass's onCreate, which runs after super.onCreate(),
   * finds its fields set.
   */
  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag keeps injection one-shot even if inject() is also called from elsewhere.
    if (!injected) {
      injected = true;
      ((BigButtonKeyboard_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(getApplication())).generatedComponent()).injectBigButtonKeyboard(UnsafeCasts.<BigButtonKeyboard>unsafeCast(this));
    }
  }
}
