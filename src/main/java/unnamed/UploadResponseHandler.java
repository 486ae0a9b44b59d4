// Reads the camera's reply to /familiar_people_upload: a 2xx reply is the acknowledgement, its body is not used.
package unnamed;

import com.google.common.base.Function;

/** Turns the acknowledged upload into a null result. */
final class UploadResponseHandler implements Function {
    public static final UploadResponseHandler INSTANCE = new UploadResponseHandler();

    private UploadResponseHandler() {
    }

    @Override
    public final Object apply(Object input) {
        return null;
    }
}
