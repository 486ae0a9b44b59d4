/*
 * Forwards each Handler message's what code to LooperTaskQueue.dispatch for the stored queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.apps.cerebra.links.shared.jni.LooperTaskQueue;

public final class LooperMessageHandler implements Handler.Callback {

    private final LooperTaskQueue queue;

    public LooperMessageHandler(LooperTaskQueue destructibleTaskQueue) {
        this.queue = destructibleTaskQueue;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        LooperTaskQueue.dispatch(queue, msg.what);
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
