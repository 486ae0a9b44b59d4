/*
 * Three capture preview states, each wrapping a PreviewState; CameraState3 converts hardware
 * values by matching previewState.
 */
package unnamed;

public enum CapturePreviewState {
    STARTING(PreviewState.STARTING),
    ENABLED(PreviewState.ENABLED),
    DISABLED(PreviewState.DISABLED);

    public final PreviewState previewState;

    private CapturePreviewState(PreviewState previewState) {
        this.previewState = previewState;
    }
}
