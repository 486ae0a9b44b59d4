// Stand-in for the ads SDK's custom-event forwarder (outside code): ties a delegate's events to the adapter and its mediation listener.
package unnamed;

import com.google.ads.mediation.customevent.CustomEventAdapter;

public final class BannerEventForwarder {
    private final CustomEventAdapter adapter;
    private final CustomEventAdapter owner;
    private final BannerListener listener;

    public BannerEventForwarder(CustomEventAdapter adapter, CustomEventAdapter owner, BannerListener listener) {
        this.adapter = adapter;
        this.owner = owner;
        this.listener = listener;
    }
}
