/*
 * Base for KeyboardSettingActivity that injects its fields once: the constructor registers a
 * listener that calls inject() when the activity's context becomes available, and inject() hands
 * the activity to its component's KeyboardSettingActivity_GeneratedInjector.
 */
package com.brarivan.keyboard.bigkeysfortyping.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyboardSettingActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_KeyboardSettingActivity() {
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
      // Set before injecting so any later or re-entrant call returns without injecting twice.
      injected = true;
      ((KeyboardSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKeyboardSettingActivity(UnsafeCasts.<KeyboardSettingActivity>unsafeCast(this));
    }
  }
}
