// The kinds of moment selection: one moment, or a batch of them.
package unnamed;

public final class SelectionType {
    public static final int SINGLE = 0;
    public static final int BATCH = 1;

    private SelectionType() {}
}
