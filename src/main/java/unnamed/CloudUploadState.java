/*
 * Nine cloud upload states, each wrapping one CloudUploadState2 constant.
 */
package unnamed;

public enum CloudUploadState {
    UNKNOWN(CloudUploadState2.CLOUD_UPLOAD_STATE_UNKNOWN),
    NONE(CloudUploadState2.CLOUD_UPLOAD_STATE_NONE),
    CONNECTING(CloudUploadState2.CLOUD_UPLOAD_STATE_CONNECTING),
    VERIFY_INTERNET(CloudUploadState2.CLOUD_UPLOAD_STATE_VERIFY_INTERNET),
    TRANSFERRING(CloudUploadState2.CLOUD_UPLOAD_STATE_TRANSFERRING),
    DISCONNECTING(CloudUploadState2.CLOUD_UPLOAD_STATE_DISCONNECTING),
    DONE(CloudUploadState2.CLOUD_UPLOAD_STATE_DONE),
    FAILED(CloudUploadState2.CLOUD_UPLOAD_STATE_FAILED),
    CANCELLED(CloudUploadState2.CLOUD_UPLOAD_STATE_CANCELLED);

    /**
     * Compared by reference in CameraState3. A device value with no constant here is logged and
     * becomes UNKNOWN, so adding a hardware state without a matching constant here still produces
     * a valid state.
     */
    public final CloudUploadState2 hardwareState;

    private CloudUploadState(CloudUploadState2 cloudUploadState2) {
        this.hardwareState = cloudUploadState2;
    }
}
