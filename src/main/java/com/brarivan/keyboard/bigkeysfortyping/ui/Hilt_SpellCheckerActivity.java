/*
 * Base for SpellCheckerActivity that injects once: the constructor adds a context-available
 * listener calling inject(), and inject() gets the component from this activity as a
 * GeneratedComponentManagerHolder and calls injectSpellCheckerActivity.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpellCheckerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SpellCheckerActivity() {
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
      // The flag flips first, so only the first call reaches the component; later calls skip it.
      injected = true;
      ((SpellCheckerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSpellCheckerActivity(UnsafeCasts.<SpellCheckerActivity>unsafeCast(this));
    }
  }
}
