// Stand-in for the Google Mobile Ads SDK (outside code): the mediation banner listener the app's forwarder passes a
// banner ad's events on to.
package unnamed;

public interface AdListenerTarget {
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);

    void onAdLeftApplication();

    void onAdOpened();

    void onAdLoaded();

    void onAdClicked();

    void onAppEvent(String name, String data);
}
