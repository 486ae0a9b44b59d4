// Stand-in for the response info of a mediation adapter's ad (ads SDK binder interface, outside code).
package unnamed;

import android.os.IInterface;

public interface ResponseInfo extends IInterface {
}
