// Stand-in for Google Mobile Ads (not served here): video options (the placeholder ads have no video).
package com.google.android.gms.ads;

public final class VideoOptions {
  private VideoOptions() {}

  public static final class Builder {
    public Builder() {}

    public Builder setStartMuted(boolean startMuted) {
      return this;
    }

    public VideoOptions build() {
      return new VideoOptions();
    }
  }
}
