// Stand-in for Google Mobile Ads (not served here): native ad loader that delivers a plain placeholder NativeAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
  private final AdListener adListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
    this.nativeAdListener = nativeAdListener;
    this.adListener = adListener;
  }

  /** On the main looper: gives a placeholder NativeAd to the native-ad listener, then calls onAdLoaded. */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (nativeAdListener != null) {
        nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd());
      }
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public static final class Builder {
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;

    /**
     * The context and ad unit id are ignored, and every load succeeds, unlike the library's
     * network loads.
     */
    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.nativeAdListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(nativeAdListener, adListener);
    }
  }

  /** Headline "Ad", a plain body, call to action "Open", no icon, no rating, empty media. */
  private static final class PlaceholderNativeAd extends NativeAd {
    private final MediaContent mediaContent = new MediaContent();

    @Override
    public String getHeadline() {
      return "Ad";
    }

    @Override
    public String getBody() {
      return "Placeholder ad";
    }

    @Override
    public String getCallToAction() {
      return "Open";
    }

    @Override
    public NativeAd.Image getIcon() {
      return null;
    }

    @Override
    public Double getStarRating() {
      return null;
    }

    @Override
    public MediaContent getMediaContent() {
      return mediaContent;
    }

    /** Never called: the placeholder earns nothing. */
    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {}

    @Override
    public void destroy() {}
  }
}
