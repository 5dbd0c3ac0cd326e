// Stand-in for Firebase Analytics (not served here): keeps every logged event in memory for tests; sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

  public static final class Event {
    public static final String PURCHASE = "purchase";

    private Event() {}
  }

  public static final class Param {
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_NAME = "item_name";
    public static final String ITEM_CATEGORY = "item_category";
    public static final String CURRENCY = "currency";
    public static final String VALUE = "value";
    public static final String TRANSACTION_ID = "transaction_id";

    private Param() {}
  }

  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
  private static final List<Pair<String, Bundle>> LOGGED_EVENTS = new ArrayList<>();

  private FirebaseAnalytics() {}

  /** The one instance; the context is not used and may be null. */
  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  /** Records the event name with a copy of its parameters (null stays null). */
  public void logEvent(String name, Bundle params) {
    synchronized (LOGGED_EVENTS) {
      LOGGED_EVENTS.add(Pair.create(name, params == null ? null : new Bundle(params)));
    }
  }

  /**
   * Test only (not in the real SDK; nothing in the app calls it): every event logged so far in
   * this process, oldest first, as (name, parameters).
   */
  public static List<Pair<String, Bundle>> getLoggedEvents() {
    synchronized (LOGGED_EVENTS) {
      return Collections.unmodifiableList(new ArrayList<>(LOGGED_EVENTS));
    }
  }

  /** Test only (not in the real SDK; nothing in the app calls it): forgets the logged events. */
  public static void clearLoggedEvents() {
    synchronized (LOGGED_EVENTS) {
      LOGGED_EVENTS.clear();
    }
  }
}
