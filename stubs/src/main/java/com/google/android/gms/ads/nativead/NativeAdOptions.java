// Stand-in for Google Mobile Ads (not served here): native ad options, accepted and dropped.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
  public static final int ADCHOICES_TOP_RIGHT = 1;

  private NativeAdOptions() {}

  public static final class Builder {
    public Builder() {}

    public Builder setVideoOptions(VideoOptions videoOptions) {
      return this;
    }

    public Builder setAdChoicesPlacement(int placement) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
