/*
 * Fills the asset fields inherited from AdViewBase from an AdSettingsSource once, in the
 * constructor. On view detach it releases the view registry, but only when the detached view was
 * registered.
 */
package unnamed;

import android.view.View;

public final class AdViewConfig extends AdViewBase {

   private final AdSettingsSource source;

   public AdViewConfig(AdSettingsSource ad) {
      this.source = ad;
      this.headline = ad.getHeadline();
      this.images = ad.getImages();
      this.body = ad.getBody();
      this.icon = ad.getIcon();
      this.callToAction = ad.getCallToAction();
      this.advertiser = ad.getAdvertiser();
      this.starRating = ad.getStarRating();
      this.store = ad.getStore();
      this.price = ad.getPrice();
      this.adChoicesContent = ad.getAdChoicesContent();
      // Both override flags are set to true regardless of the source, unlike the asset fields
      // above, which are copied from it.
      this.overrideImpressionRecording = true;
      this.overrideClickHandling = true;
      this.videoController = ad.getVideoController();
   }
   
   @Override
   public final void onViewDetached(View v) {
      // A BlockedView makes this method throw NoSuchMethodError, and the registry is never
      // checked.
      if(v instanceof BlockedView) {
         throw new NoSuchMethodError();
      } else if((ViewRegistry)ViewRegistry.registeredViews.get(v) != null) {
         ViewRegistry.release();
      }

   }
}
