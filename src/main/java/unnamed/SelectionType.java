// The kinds of moment selection: one moment, or a batch of them (the delete modes AppBarOffsetListener.buildDeleteRequest takes).
package unnamed;

public final class SelectionType {
    public static final int SINGLE = 1;
    public static final int BATCH = 2;

    private SelectionType() {}
}
