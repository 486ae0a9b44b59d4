// Stand-in for gRPC's managed channel (outside code, under the obfuscated name the app uses): a channel to the transport
// factory's authority. This build has no gRPC transport, so nothing is ever connected.
package unnamed;

import com.google.common.base.Supplier;

import java.util.List;
import java.util.logging.Logger;

public final class ihw extends hya {
    public static final Object a = Logger.getLogger(ihw.class.getName());
    public final String authority;
    public final List interceptors;

    public ihw(ibv builder, ief transportFactory, ict backoffProvider, ijg executorPool, Supplier stopwatchSupplier,
            List interceptors, ilx timeProvider) {
        this.authority = transportFactory.authority;
        this.interceptors = interceptors;
    }
}
