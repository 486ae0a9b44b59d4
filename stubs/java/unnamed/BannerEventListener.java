// Stand-in for the ads SDK's legacy custom-event banner listener (outside code); the callers only pass it along.
package unnamed;

public interface BannerEventListener {
}
