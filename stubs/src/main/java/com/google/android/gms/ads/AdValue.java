// Stand-in for Google Mobile Ads (not served here): the value of a paid event (no stand-in ad is ever paid).
package com.google.android.gms.ads;

public final class AdValue {
  private final int precisionType;
  private final String currencyCode;
  private final long valueMicros;

  private AdValue(int precisionType, String currencyCode, long valueMicros) {
    this.precisionType = precisionType;
    this.currencyCode = currencyCode;
    this.valueMicros = valueMicros;
  }

  public static AdValue newInstance(int precisionType, String currencyCode, long valueMicros) {
    return new AdValue(precisionType, currencyCode, valueMicros);
  }

  public int getPrecisionType() {
    return precisionType;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public long getValueMicros() {
    return valueMicros;
  }
}
