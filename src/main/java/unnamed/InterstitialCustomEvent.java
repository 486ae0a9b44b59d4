/*
 * Constructor accepts an adapter and an interstitial listener but stores neither, so instances
 * carry no state.
 */
package unnamed;

import com.google.ads.mediation.customevent.CustomEventAdapter;

public final class InterstitialCustomEvent {

    public InterstitialCustomEvent(CustomEventAdapter ad1, CustomEventInterstitialListener listener) {
    }
 }
