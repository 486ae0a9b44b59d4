/*
 * Lifecycle callback type with one no-argument method that is called on resume.
 */
package unnamed;

public interface ResumeListener extends LifecycleCallback {
    void onResume();
}
