package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import java.util.Collection;

/** Guava's Preconditions (and Collections2.filter) under the short name the callers use. */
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

    public static <E> Collection<E> a(Collection<E> unfiltered, Predicate<? super E> predicate) {
        return Collections2.filter(unfiltered, predicate);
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
