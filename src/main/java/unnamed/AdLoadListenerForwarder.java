/*
 * Translates the generic ad lifecycle callbacks into the interstitial-specific methods of an
 * AdLoadListenerTarget; for example, onAdClosed becomes onInterstitialClosed. Each override makes
 * one call with unchanged arguments. Unlike the banner forwarder, it implements no app-event
 * callback.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdLoadListenerForwarder extends AdListenerBase implements AdEventListener {

   private final AbstractAdViewAdapter adapter;
   private final AdLoadListenerTarget listener;


   public AdLoadListenerForwarder(AbstractAdViewAdapter adapter, AdLoadListenerTarget listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public final void onAdClosed() {
      this.listener.onInterstitialClosed();
   }

   @Override
   public final void onAdFailedToLoad(int i) {
      // The failure code is passed on unchanged, with no translation.
      this.listener.onInterstitialFailedToLoad(i);
   }

   @Override
   public final void onAdLeftApplication() {
      this.listener.onInterstitialLeftApplication();
   }

   @Override
   public final void onAdOpened() {
      this.listener.onInterstitialOpened();
   }

   @Override
   public final void onAdLoaded() {
      this.listener.onInterstitialLoaded();
   }

   @Override
   public final void onAdClicked() {
      this.listener.onInterstitialClicked();
   }
}
