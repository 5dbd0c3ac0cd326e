package com.brarivan.keyboard.bigkeysfortyping.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NotificationReceiver; it performs field injection once, on the first broadcast, through
 * the application's component.
 */
public abstract class Hilt_NotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Subclasses call super.onReceive first, so the fields are set before they are used.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The flag keeps injection one-shot; a receiver instance can get several broadcasts.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationReceiver_GeneratedInjector) ((GeneratedComponentManagerHolder) context.getApplicationContext()).generatedComponent()).injectNotificationReceiver(UnsafeCasts.<NotificationReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
