/*
 * Declares one method that receives a NotificationReceiver for injection.
 */
package com.brarivan.keyboard.bigkeysfortyping.utils;

public interface NotificationReceiver_GeneratedInjector {
  void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
