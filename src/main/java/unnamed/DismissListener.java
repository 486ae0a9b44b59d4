/*
 * Deprecated single-method callback, invoked with no arguments to signal a dismissal.
 */
package unnamed;

@Deprecated
public interface DismissListener {

    void onDismissed();
 }
