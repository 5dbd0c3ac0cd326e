// Stand-in for Google Mobile Ads (not served here): the marker type AdRequest's network extras are keyed by.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {}
