// Stand-in for the ads SDK's custom-event forwarder (outside code): ties a delegate's events to the adapter and its mediation listener.
package unnamed;

import com.google.ads.mediation.customevent.CustomEventAdapter;

public final class InterstitialEventForwarder {
    private final CustomEventAdapter adapter;
    private final InterstitialListener listener;

    public InterstitialEventForwarder(CustomEventAdapter adapter, InterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
