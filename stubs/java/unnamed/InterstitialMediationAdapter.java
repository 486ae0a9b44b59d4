// Stand-in for the ads SDK's legacy mediation adapter contract (outside code), as CustomEventAdapter implements it.
package unnamed;

import android.app.Activity;

public interface InterstitialMediationAdapter {
    void requestInterstitialAd(InterstitialListener listener, Activity activity, MediationServerParameters serverParameters, AdSizeSpec adSize, MediationRequest request, MediationExtras extras);

    void destroy();

    Class getExtrasType();

    Class getServerParametersType();
}
