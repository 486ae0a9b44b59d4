// Stand-in for gRPC's utilities (outside code, under the obfuscated name the app uses): the shared channel executor
// resource (m) and the stopwatch supplier (o).
package unnamed;

import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;

public final class igj {
    public static final Object m = "grpc-default-executor";
    public static final Supplier o = () -> Stopwatch.createUnstarted();

    private igj() {
    }
}
