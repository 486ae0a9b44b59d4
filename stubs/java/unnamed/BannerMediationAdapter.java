// Stand-in for the ads SDK's legacy mediation adapter contract (outside code), as CustomEventAdapter implements it.
package unnamed;

import android.app.Activity;
import android.view.View;

public interface BannerMediationAdapter {
    void requestBannerAd(BannerListener listener, Activity activity, MediationServerParameters serverParameters, MediationRequest request, MediationExtras extras);

    View getAdView();

    void show();

    void destroy();

    Class getExtrasType();

    Class getServerParametersType();
}
