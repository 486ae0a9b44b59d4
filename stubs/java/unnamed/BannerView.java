// Stand-in for the banner view of a mediation adapter (ads SDK binder interface, outside code).
package unnamed;

import android.os.IInterface;

public interface BannerView extends IInterface {
}
