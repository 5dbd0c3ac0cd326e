// Stand-in for Firebase Remote Config (not served here): nothing is fetched; values are the defaults the app set.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> defaults = new ConcurrentHashMap<>();

  private FirebaseRemoteConfig() {}

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Replaces the defaults at once; the returned task has already succeeded. */
  public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
    defaults.clear();
    if (defaultsMap != null) {
      for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
        if (entry.getKey() != null && entry.getValue() != null) {
          defaults.put(entry.getKey(), entry.getValue());
        }
      }
    }
    return Tasks.forResult(null);
  }

  /** A task that has already succeeded with true. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(Boolean.TRUE);
  }

  /** The default's text, or "" when there is none. */
  public String getString(String key) {
    Object value = defaults.get(key);
    return value == null ? "" : String.valueOf(value);
  }
}
