// Stand-in for the native ad mapper of a mediation adapter (ads SDK binder interface, outside code).
package unnamed;

import android.os.IInterface;

public interface NativeMapper extends IInterface {
}
