/*
 * Lifecycle callback type with one no-argument method for moving to the background.
 */
package unnamed;

public interface BackgroundListener extends LifecycleCallback {
    void onBackground();
}
