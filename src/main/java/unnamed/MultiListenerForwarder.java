/*
 * Adapts native ad callbacks from the SDK into MultiListenerTarget calls. Lifecycle events map to
 * the onNative methods. Each loaded native format is wrapped in its matching mapper
 * (ContentAdWrapper, AdViewConfig or AppInstallAdWrapper) and handed to onNativeAdMapped along
 * with the adapter. Custom template ads and their app events pass through unwrapped.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class MultiListenerForwarder extends AdListenerBase implements ContentAdListener, UnifiedAdListener, AppInstallAdListener, CustomTemplateAdListener, ImpressionListener {

   private final AbstractAdViewAdapter adapter;
   private final MultiListenerTarget listener;


   public MultiListenerForwarder(AbstractAdViewAdapter adapter, MultiListenerTarget listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   /**
    * A close event stops here, and the target receives no callback for it.
    */
   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onAdFailedToLoad(int i) {
      // The failure code is forwarded unchanged.
      this.listener.onNativeFailedToLoad(i);
   }

   @Override
   public final void onAdLeftApplication() {
      this.listener.onNativeLeftApplication();
   }

   @Override
   public final void onAdOpened() {
      this.listener.onNativeOpened();
   }

   @Override
   public final void onAdLoaded() {
      this.listener.onNativeLoaded();
   }

   @Override
   public final void onAdClicked() {
      this.listener.onNativeClicked();
   }

   @Override
   public final void onAdImpression() {
      this.listener.onNativeImpression();
   }

   @Override
   public final void onContentAdLoaded(ContentAdData data) {
      // A new wrapper is built for every loaded ad, so the target never receives a shared mapper
      // instance.
      this.listener.onNativeAdMapped(this.adapter, new ContentAdWrapper(data));
   }

   @Override
   public final void onUnifiedAdLoaded(AdSettingsSource data) {
      // AdViewConfig reads all of the unified ad's assets in its constructor, at the moment this
      // callback fires.
      this.listener.onNativeAdMapped(this.adapter, new AdViewConfig(data));
   }

   @Override
   public final void onAppInstallAdLoaded(AppInstallAdData data) {
      this.listener.onNativeAdMapped(this.adapter, new AppInstallAdWrapper(data));
   }

   @Override
   public final void onCustomTemplateAdLoaded(CustomTemplateAdData data) {
      // Custom template ads are handed over as raw data, without any mapper and without the
      // adapter.
      this.listener.onCustomTemplateAdLoaded(data);
   }

   @Override
   public final void onCustomTemplateAppEvent(CustomTemplateAdData data, String name) {
      this.listener.onCustomTemplateAppEvent(data, name);
   }
}
