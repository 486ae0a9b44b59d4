// Stand-in for gRPC's managed channel builder (outside code, under the obfuscated name the app uses): the settings a
// channel is built from. Stats (w, x, y) and tracing (z) are off here, so no interceptor is added for them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ibv {
    /** Client interceptors given to the builder. */
    public final List c = new ArrayList();
    /** Set while the channel is built: true when a stats or tracing interceptor was added. */
    public boolean q;
    public boolean w;
    public boolean x;
    public boolean y;
    public boolean z;

    /** Builds the factory of transports to the builder's target. */
    public abstract ief a();
}
