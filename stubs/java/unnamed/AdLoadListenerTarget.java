// Stand-in for the Google Mobile Ads SDK (outside code): the mediation interstitial listener the app's forwarder
// passes an interstitial ad's events on to.
package unnamed;

public interface AdLoadListenerTarget {
    void onInterstitialClosed();

    void onInterstitialFailedToLoad(int errorCode);

    void onInterstitialLeftApplication();

    void onInterstitialOpened();

    void onInterstitialLoaded();

    void onInterstitialClicked();
}
