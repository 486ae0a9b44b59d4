/*
 * Deprecated banner adapter contract, extending LegacyMediationAdapter. requestBannerAd receives a
 * listener, the activity, server parameters, the wanted AdSize, request options and extras.
 * getBannerView returns a View, taking no arguments.
 */
package com.google.ads.mediation;

import android.app.Activity;
import android.view.View;

import unnamed.AdRequestOptions;
import unnamed.AdSize;
import unnamed.CustomEventInterstitialListener;
import unnamed.LegacyMediationAdapter;
import unnamed.MediationExtras;
import unnamed.ServerParametersBase;

@Deprecated
public interface MediationBannerAdapter extends LegacyMediationAdapter {
  void requestBannerAd(
      CustomEventInterstitialListener customEventInterstitialListener,
      Activity activity,
      ServerParametersBase serverParametersBase,
      AdSize adSize,
      AdRequestOptions adRequestOptions,
      MediationExtras mediationExtras);

  View getBannerView();
}
