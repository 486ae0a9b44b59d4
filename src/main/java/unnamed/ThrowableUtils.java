// Prints a throwable's stack trace with its causes and suppressed exceptions; attaches suppressed ones.
package unnamed;

import java.io.PrintWriter;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }

    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
