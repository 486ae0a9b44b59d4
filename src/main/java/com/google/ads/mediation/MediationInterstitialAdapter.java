/*
 * Deprecated interstitial adapter contract, extending LegacyMediationAdapter.
 * requestInterstitialAd takes a listener, the activity, server parameters, request options and
 * extras. showInterstitial is a separate call with no arguments and no result.
 */
package com.google.ads.mediation;

import android.app.Activity;

import unnamed.AdRequestOptions;
import unnamed.CustomEventBannerListener;
import unnamed.LegacyMediationAdapter;
import unnamed.MediationExtras;
import unnamed.ServerParametersBase;

@Deprecated
public interface MediationInterstitialAdapter extends LegacyMediationAdapter {
  void requestInterstitialAd(
      CustomEventBannerListener customEventBannerListener,
      Activity activity,
      ServerParametersBase serverParametersBase,
      AdRequestOptions adRequestOptions,
      MediationExtras mediationExtras);

  void showInterstitial();
}
