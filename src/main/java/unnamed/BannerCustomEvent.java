/*
 * Constructor accepts two adapters and a banner listener but stores none of them.
 */
package unnamed;

import com.google.ads.mediation.customevent.CustomEventAdapter;

public final class BannerCustomEvent {

    public BannerCustomEvent(CustomEventAdapter ad1, CustomEventAdapter ad2, CustomEventBannerListener listener) {
    }
 }
