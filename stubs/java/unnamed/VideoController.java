// Stand-in for the video controller of a mediation adapter's ad (ads SDK binder interface, outside code).
package unnamed;

import android.os.IInterface;

public interface VideoController extends IInterface {
}
