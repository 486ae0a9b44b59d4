/*
 * Lifecycle callback type with one no-argument method for returning to the foreground.
 */
package unnamed;

public interface ForegroundListener extends LifecycleCallback {
    void onForeground();
}
