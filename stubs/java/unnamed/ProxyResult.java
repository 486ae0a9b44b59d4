// Stand-in for Google Play services (outside code): the binder interface through which a service returns a call's result.
package unnamed;

import android.os.IInterface;

public interface ProxyResult extends IInterface {
}
