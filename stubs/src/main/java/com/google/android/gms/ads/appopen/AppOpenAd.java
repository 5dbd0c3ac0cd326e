// Stand-in for Google Mobile Ads (not served here): app-open ad; a load gives a placeholder whose show() only reports shown, then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class AppOpenAd {
  public AppOpenAd() {}

  /** On the main looper: calls onAdLoaded with a placeholder ad. */
  public static void load(
      Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
    // This never fails, unlike a real load.
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new Placeholder()));
  }

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);

  public abstract void setOnPaidEventListener(OnPaidEventListener listener);

  /** Load result, no-op by default. */
  public abstract static class AppOpenAdLoadCallback {
    public void onAdLoaded(AppOpenAd appOpenAd) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
  }

  private static final class Placeholder extends AppOpenAd {
    private FullScreenContentCallback callback;

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
      return callback;
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
      this.callback = callback;
    }

    /** On the main looper: onAdShowedFullScreenContent, then onAdDismissedFullScreenContent. */
    @Override
    public void show(Activity activity) {
      new Handler(Looper.getMainLooper()).post(() -> {
        FullScreenContentCallback c = callback;
        if (c != null) {
          c.onAdShowedFullScreenContent();
          // Dismissal follows at once, while a real ad waits for the user to close it.
          c.onAdDismissedFullScreenContent();
        }
      });
    }

    /** Never called: the placeholder earns nothing. */
    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {}
  }
}
