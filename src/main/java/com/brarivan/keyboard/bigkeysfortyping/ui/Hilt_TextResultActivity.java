/*
 * Base for TextResultActivity that wires its fields: the listener added at construction calls
 * inject() once a context exists, and inject() asks the activity's component, as a
 * TextResultActivity_GeneratedInjector, to fill them.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TextResultActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TextResultActivity() {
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
      // Marked before the call, so even a call made during injection does not inject a second
      // time.
      injected = true;
      ((TextResultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTextResultActivity(UnsafeCasts.<TextResultActivity>unsafeCast(this));
    }
  }
}
