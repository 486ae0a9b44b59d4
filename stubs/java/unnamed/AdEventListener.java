// Stand-in for the Google Mobile Ads SDK (outside code): the listener told when an ad is clicked.
package unnamed;

public interface AdEventListener {
    void onAdClicked();
}
