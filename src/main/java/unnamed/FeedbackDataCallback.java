package unnamed;

import java.util.List;

/** Interface for callbacks of the feedback flow. */
public interface FeedbackDataCallback {

    /** Callback invoked with the collected feedback data. */
    void onFeedbackReady(FeedbackData feedbackData);

    /** Callback invoked with a camera state and a list of data items. */
    void onDataCollected(CameraState3 cameraState, List dataItems);
}
