// Stand-in for Google Mobile Ads (not served here): a load error (no stand-in load ever fails).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain) {
    super(code, message, domain);
  }
}
