/*
 * Relays the ad SDK's lifecycle callbacks and app events to an AdListenerTarget. Each override
 * makes exactly one matching call on the target and passes its arguments through unchanged, so it
 * adds no state or filtering of its own.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdListenerForwarder extends AdListenerBase implements AppEventListener, AdEventListener {

   private final AbstractAdViewAdapter adapter;
   private final AdListenerTarget listener;


   public AdListenerForwarder(AbstractAdViewAdapter adapter, AdListenerTarget listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public final void onAdClosed() {
      this.listener.onAdClosed();
   }

   @Override
   public final void onAdFailedToLoad(int i) {
      // The error code is forwarded as given, with no mapping or range check.
      this.listener.onAdFailedToLoad(i);
   }

   @Override
   public final void onAdLeftApplication() {
      this.listener.onAdLeftApplication();
   }

   @Override
   public final void onAdOpened() {
      this.listener.onAdOpened();
   }

   @Override
   public final void onAdLoaded() {
      this.listener.onAdLoaded();
   }

   @Override
   public final void onAdClicked() {
      this.listener.onAdClicked();
   }

   @Override
   public final void onAppEvent(String name, String data) {
      // Name and data go straight through, so null values reach the target as null.
      this.listener.onAppEvent(name, data);
   }
}
