// Stand-in for Google User Messaging Platform (not served here): consent request parameters, accepted and unused.
package com.google.android.ump;

public final class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  public static final class Builder {
    public Builder() {}

    public Builder setTagForUnderAgeOfConsent(boolean underAge) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
