/*
 * Marker binder interface for location listeners; it declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public abstract interface LocationListenerInterface
  extends IInterface
{}
