// Stand-in for Google Mobile Ads (not served here): a native ad's assets (AdLoader delivers a placeholder).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * There is no getAdvertiser, getPrice or getStore here.
 */
public abstract class NativeAd {
  public NativeAd() {}

  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract Double getStarRating();

  public abstract MediaContent getMediaContent();

  public abstract void setOnPaidEventListener(OnPaidEventListener listener);

  public abstract void destroy();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
