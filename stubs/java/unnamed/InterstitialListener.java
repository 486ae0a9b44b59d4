// Stand-in for the ads SDK's legacy mediation listener (outside code): told when an ad request fails.
package unnamed;

public interface InterstitialListener {
    void onFailedToReceiveAd(AdErrorCode errorCode);
}
