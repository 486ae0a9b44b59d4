package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import java.util.Collection;

/** Guava's Preconditions (and Collections2.transform) under the short name the callers use. */
public final class ggr {
    private ggr() {
    }

    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void a(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void a(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void a(boolean expression, String errorMessageTemplate, Object p1) {
        Preconditions.checkArgument(expression, errorMessageTemplate, p1);
    }

    public static int a(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    public static <F, T> Collection<T> a(Collection<F> fromCollection, Function<? super F, T> function) {
        return Collections2.transform(fromCollection, function);
    }

    public static void b(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void b(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static void b(boolean expression, String errorMessageTemplate, int p1) {
        Preconditions.checkState(expression, errorMessageTemplate, p1);
    }
}
