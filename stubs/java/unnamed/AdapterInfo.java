// Stand-in for the Google Mobile Ads SDK (outside code): the binder interface describing one mediation adapter.
package unnamed;

import android.os.IInterface;

public interface AdapterInfo extends IInterface {
}
