/*
 * Base for PronounceActivity that triggers field injection once the context is ready: a listener
 * added in the constructor calls inject(), which casts the activity to its component holder and
 * calls injectPronounceActivity.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PronounceActivity extends BaseActivity {
  /**
   * Guards inject() so repeat calls, from the listener or elsewhere, do nothing.
   */
  private boolean injected = false;

  Hilt_PronounceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PronounceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPronounceActivity(UnsafeCasts.<PronounceActivity>unsafeCast(this));
    }
  }
}
