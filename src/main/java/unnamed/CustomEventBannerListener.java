/*
 * Deprecated callback with one method that receives the AdInfo of a received banner.
 */
package unnamed;

@Deprecated
public interface CustomEventBannerListener {

    void onBannerReceived(AdInfo info);
 }
