/*
 * Deprecated custom-event banner contract, extending DismissListener. Unlike the adapter contract,
 * the configuration arrives as two plain strings, the extras as an untyped Object, and a size is
 * also passed.
 */
package com.google.ads.mediation.customevent;

import android.app.Activity;

import unnamed.AdRequestOptions;
import unnamed.AdSize;
import unnamed.BannerEventListener;
import unnamed.DismissListener;

@Deprecated
public interface CustomEventBanner extends DismissListener {
  void requestBannerAd(
      BannerEventListener bannerEventListener,
      Activity activity,
      String adNetworkOptions,
      String serverParameter,
      AdSize adSize,
      AdRequestOptions adRequestOptions,
      Object customEventExtras);
}
