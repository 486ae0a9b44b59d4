// Prints a throwable's stack trace with its causes and suppressed exceptions.
package unnamed;

import java.io.PrintWriter;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void printStackTrace(Throwable throwable, PrintWriter writer) {
        throwable.printStackTrace(writer);
    }
}
