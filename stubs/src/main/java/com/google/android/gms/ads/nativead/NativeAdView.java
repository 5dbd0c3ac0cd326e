// Stand-in for Google Mobile Ads (not served here): the native ad container view; it only holds its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
  private MediaView mediaView;
  private View headlineView;
  private View callToActionView;
  private View iconView;
  private View starRatingView;
  private View bodyView;
  private View storeView;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView mediaView) {
    this.mediaView = mediaView;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View headlineView) {
    this.headlineView = headlineView;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setCallToActionView(View callToActionView) {
    this.callToActionView = callToActionView;
  }

  public View getIconView() {
    return iconView;
  }

  public void setIconView(View iconView) {
    this.iconView = iconView;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setStarRatingView(View starRatingView) {
    this.starRatingView = starRatingView;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setBodyView(View bodyView) {
    this.bodyView = bodyView;
  }

  public View getStoreView() {
    return storeView;
  }

  public void setStoreView(View storeView) {
    this.storeView = storeView;
  }

  /** Does nothing: there is no click or impression tracking. */
  public void setNativeAd(NativeAd nativeAd) {}
}
