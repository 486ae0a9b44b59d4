// What the export screen makes of a moment: a still (one frame) or motion (a frame range); the order is relied on by MomentExportFragment.setExportMode.
package unnamed;

public enum ExportMode {
    STILL,
    MOTION
}
