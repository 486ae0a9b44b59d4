// Stand-in for Google Play services' IObjectWrapper (outside code): a binder handle that carries an object across the Play services boundary.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
