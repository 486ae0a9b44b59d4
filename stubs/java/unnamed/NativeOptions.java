// Stand-in for the native ad options binder a mediation adapter receives (ads SDK binder interface, outside code).
package unnamed;

import android.os.IInterface;

public interface NativeOptions extends IInterface {
}
