// Stand-in for Google Play services' Tasks API (outside code): one listener for a task's success, failure and cancellation.
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;

public interface TaskCallbacks extends SuccessListener, FailureListener, OnCanceledListener {
}
