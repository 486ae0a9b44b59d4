package unnamed;

import android.os.IInterface;

/**
 * Binder callback interface that receives proxy events and proxy results.
 */
public interface InAppProxyCallback extends IInterface {
    void onProxyEvent(int i, ProxyParams proxyParams);

    void onProxyResult(ProxyParams resultParams);
}
