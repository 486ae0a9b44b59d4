/*
 * Deprecated custom-event interstitial contract, extending DismissListener. The request takes two
 * plain configuration strings and untyped extras; showInterstitial is a separate call with no
 * arguments.
 */
package com.google.ads.mediation.customevent;

import android.app.Activity;

import unnamed.AdRequestOptions;
import unnamed.DismissListener;
import unnamed.MediationListenerMarker;

@Deprecated
public interface CustomEventInterstitial extends DismissListener {
  void requestInterstitialAd(
      MediationListenerMarker listenerMarker,
      Activity activity,
      String adNetworkOptions,
      String serverParameter,
      AdRequestOptions adRequestOptions,
      Object customEventExtras);

  void showInterstitial();
}
