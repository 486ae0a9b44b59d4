// The name LocationStatusCallback gives Guava's FutureCallback.
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public interface CompletionCallback extends FutureCallback {
}
