// State checks under the names some callers use: both throw IllegalStateException when the expression is false.
package unnamed;

import com.google.common.base.Preconditions;

public final class StateChecks {
    private StateChecks() {}

    public static void check(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }
}
