// Attribute arrays of the speed-dial views; the library's own attribute ids are not in the tree, so the platform attributes of the same meaning (android:elevation, android:colorBackground) stand in.
package unnamed;

public final class SpeedDialStyleable {
    /** Sorted ascending, as obtainStyledAttributes needs. */
    public static final int[] floatingSpeedDialView = {android.R.attr.elevation};
    public static final int floatingSpeedDialViewElevation = 0;
    public static final int[] scrimView = {android.R.attr.colorBackground, android.R.attr.elevation};
    public static final int scrimViewBackgroundColor = 0;
    public static final int scrimViewElevation = 1;

    private SpeedDialStyleable() {
    }
}
