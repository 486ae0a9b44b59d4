// Answer to LIST_MOMENTS (CameraServiceClientImpl.setLongWithFlag): the future gets the listed moments, or the request's exception.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptureCallback extends ResponseFutureCallback {
    private final long captureTime;
    private final long sessionId;

    public CaptureCallback(SettableFuture future, long captureTime, long sessionId) {
        super(future);
        this.captureTime = captureTime;
        this.sessionId = sessionId;
    }

    /** The answer's columns hold one entry per moment of the session; the future gets those moments. */
    @Override
    public void onResult(Object response, Exception e) {
        if (e != null) {
            super.onResult(null, e);
            return;
        }
        CaptureSession answer = (CaptureSession) response;
        List moments = new ArrayList<>(answer.timestamps.size());
        for (int i = 0; i < answer.timestamps.size(); i++) {
            long startTimeMs = answer.timestamps.getLong(i);
            moments.add(Moment.create(MomentId.create(this.captureTime, this.sessionId, answer.modeIds.getInt(i)), startTimeMs,
                    SaveStatus.fromState(TriageConverter.convert(answer.triageIds.getInt(i))), answer.triageTimes.getLong(i),
                    answer.enabledFlags.getBoolean(i), 0f, null, null, null, null, Collections.emptyList(), false));
        }
        super.onResult(moments, null);
    }
}
