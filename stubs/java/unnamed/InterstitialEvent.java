// Stand-in for the ads SDK's custom-event delegate (outside code): requests an ad and frees it.
package unnamed;

public interface InterstitialEvent {
    void requestAd();

    void destroy();
}
