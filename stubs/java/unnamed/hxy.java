// Stand-in for gRPC's CallOptions (outside code, under the obfuscated name the app uses): the executor (c), the call
// credentials (e) and the deadline of the calls a stub makes. Copied before each change.
package unnamed;

import java.util.concurrent.Executor;

public final class hxy {
    public Executor c;
    public hxs e;
    public hyx deadline;

    public hxy() {
    }

    public hxy(hxy other) {
        this.c = other.c;
        this.e = other.e;
        this.deadline = other.deadline;
    }

    /** A copy with the given deadline. */
    public final hxy a(hyx deadline) {
        hxy options = new hxy(this);
        options.deadline = deadline;
        return options;
    }
}
