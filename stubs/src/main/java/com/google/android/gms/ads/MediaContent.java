// Stand-in for Google Mobile Ads (not served here): a native ad's media (the placeholder has none to play).
package com.google.android.gms.ads;

public final class MediaContent {
  public MediaContent() {}
}
