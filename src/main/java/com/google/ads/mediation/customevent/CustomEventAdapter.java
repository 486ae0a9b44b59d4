/*
 * Serves as one mediation adapter for both interstitial and banner requests by creating an event
 * object through reflection and starting its request. Each request method casts the generic
 * parameters and extras to their custom-event types and stores the created event in its own field.
 * If creation fails, it reports INTERNAL_ERROR to the listener; otherwise it builds a forwarder
 * and calls requestAd. destroy releases whichever events were created, and the two type getters
 * tell the caller which parameter and extras classes this adapter expects.
 */
package com.google.ads.mediation.customevent;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.common.annotation.KeepName;

import unnamed.AdErrorCode;
import unnamed.AdSizeSpec;
import unnamed.MediationRequest;
import unnamed.InterstitialMediationAdapter;
import unnamed.InterstitialListener;
import unnamed.BannerMediationAdapter;
import unnamed.BannerListener;
import unnamed.MediationServerParameters;
import unnamed.MediationExtras;
import unnamed.InterstitialEvent;
import unnamed.InterstitialEventForwarder;
import unnamed.BannerEvent;
import unnamed.BannerEventForwarder;
import unnamed.CustomEventServerParameters;
import unnamed.CustomEventExtras;
import unnamed.AdLog;

/**
 * KeepName keeps this class name unchanged when the app is shrunk.
 */
@KeepName
public final class CustomEventAdapter implements InterstitialMediationAdapter, BannerMediationAdapter {
    /**
     * Set by requestInterstitialAd; it stays null until then, and destroy checks for that.
     */
    private InterstitialEvent interstitialAdapter;
    private BannerEvent bannerAdapter;

    @Override
    public final void requestInterstitialAd(InterstitialListener listener, Activity activity, MediationServerParameters serverParameters, AdSizeSpec adSize, MediationRequest request, MediationExtras extras) {
        // These casts throw ClassCastException if the caller passes other types; the getters below
        // declare the expected ones.
        CustomEventServerParameters customParameters = (CustomEventServerParameters)serverParameters;
        CustomEventExtras customExtras = (CustomEventExtras)extras;
        this.interstitialAdapter = (InterstitialEvent) CustomEventAdapter.instantiate(null);
        // A null here means instantiate caught a failure, so the listener gets INTERNAL_ERROR and
        // no request is made.
        if (this.interstitialAdapter == null) {
            listener.onFailedToReceiveAd(AdErrorCode.INTERNAL_ERROR);
            return;
        }
        if (customExtras != null) {
            customExtras.getExtra(null);
        }
        new InterstitialEventForwarder(this, listener);
        this.interstitialAdapter.requestAd();
    }

    @Override
    public final void requestBannerAd(BannerListener listener, Activity activity, MediationServerParameters serverParameters, MediationRequest request, MediationExtras extras) {
        CustomEventServerParameters customParameters = (CustomEventServerParameters)serverParameters;
        CustomEventExtras customExtras = (CustomEventExtras)extras;
        this.bannerAdapter = (BannerEvent) CustomEventAdapter.instantiate(null);
        // Same failure path as the interstitial request: INTERNAL_ERROR and an early return.
        if (this.bannerAdapter == null) {
            listener.onFailedToReceiveAd(AdErrorCode.INTERNAL_ERROR);
            return;
        }
        if (customExtras != null) {
            customExtras.getExtra(null);
        }
        new BannerEventForwarder(this, this, listener);
        this.bannerAdapter.requestAd();
    }

    // Creates an instance of the named class, or logs the failure and returns null.
    private static Object instantiate(String string) {
        try {
            return Class.forName(string).newInstance();
        }
        catch (Throwable throwable) {
            String string2 = String.valueOf(throwable.getMessage());
            // The capacity is only a size hint. The message is the fixed prefix, then the class
            // name, then the throwable's message, which String.valueOf renders as "null" when
            // absent.
            AdLog.error(new StringBuilder(46 + String.valueOf(string2).length() + String.valueOf(string).length()).append("Could not instantiate custom event adapter: ").append(string).append(". ").append(string2).toString());
            return null;
        }
    }

    @Override
    public final void destroy() {
        // Either field may be null if its request never ran or creation failed, so each is
        // destroyed on its own.
        if (this.interstitialAdapter != null) {
            this.interstitialAdapter.destroy();
        }
        if (this.bannerAdapter != null) {
            this.bannerAdapter.destroy();
        }
    }

    @Override
    public final Class getExtrasType() {
        return CustomEventExtras.class;
    }

    @Override
    public final Class getServerParametersType() {
        return CustomEventServerParameters.class;
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final void show() {
        this.bannerAdapter.show();
    }
}
