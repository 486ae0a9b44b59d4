// The state object a FeedbackStateHolder holds (created with the holder; no caller reads it yet).
package unnamed;

public final class StateContainer {
}
