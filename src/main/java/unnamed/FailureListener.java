// The name the app's files give Play services' OnFailureListener.
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
