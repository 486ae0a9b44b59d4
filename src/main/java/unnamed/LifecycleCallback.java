// Base of the listener interfaces that LifecycleManager.register accepts (ActivityResumedListener, ForegroundListener...).
package unnamed;

public interface LifecycleCallback {
}
