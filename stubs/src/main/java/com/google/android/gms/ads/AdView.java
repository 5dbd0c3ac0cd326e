// Stand-in for Google Mobile Ads (not served here): a banner view that shows a plain grey "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private OnPaidEventListener onPaidEventListener;
  private TextView placeholder;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  /**
   * The id can be set again here, while the library throws on a second set.
   */
  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /** Kept but never called: the placeholder earns nothing. */
  public void setOnPaidEventListener(OnPaidEventListener listener) {
    this.onPaidEventListener = listener;
  }

  public OnPaidEventListener getOnPaidEventListener() {
    return onPaidEventListener;
  }

  /**
   * On the main looper: shows the placeholder, then calls the listener set at that time (callers
   * may set it after loadAd) with onAdLoaded. Nothing happens after destroy().
   */
  public void loadAd(AdRequest request) {
    // This always succeeds and ignores the request, unlike the library, where a load can fail.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (destroyed) {
        return;
      }
      if (placeholder == null) {
        placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(0xFFE0E0E0);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (adSize != null && adSize.getHeight() > 0) {
          height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        }
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
      }
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public void destroy() {
    destroyed = true;
    removeAllViews();
    placeholder = null;
  }
}
