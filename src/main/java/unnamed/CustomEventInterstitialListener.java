/*
 * Deprecated callback with one method that receives the AdInfo of a received ad.
 */
package unnamed;

@Deprecated
public interface CustomEventInterstitialListener {

    void onAdReceived(AdInfo info);
 }
