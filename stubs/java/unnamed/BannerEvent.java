// Stand-in for the ads SDK's custom-event delegate (outside code): requests an ad, shows it and frees it.
package unnamed;

public interface BannerEvent {
    void requestAd();

    void show();

    void destroy();
}
