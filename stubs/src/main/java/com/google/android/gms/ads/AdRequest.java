// Stand-in for Google Mobile Ads (not served here): an ad request; its extras are accepted and dropped.
package com.google.android.gms.ads;

import android.os.Bundle;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdRequest {
  private AdRequest() {}

  public static final class Builder {
    public Builder() {}

    public Builder addNetworkExtrasBundle(
        Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
