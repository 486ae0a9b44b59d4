package unnamed;

/** Bus event asking the app bar scroll view to scroll back to its top. */
public final class ScrollToTopEvent {
    @Override
    public final String toString() {
        return "ScrollToTopEvent{}";
    }
}
