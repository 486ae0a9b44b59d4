// Stand-in for the Google Mobile Ads SDK (outside code): the listener of an ad's app events (a name and its data).
package unnamed;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
