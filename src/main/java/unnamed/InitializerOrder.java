/*
 * Sorts a mixed collection of Initializer and ActivityInitializer objects by getPriority, lowest
 * first, through one shared comparator.
 */
package unnamed;

import java.util.Comparator;

/** Orders initializers and activity initializers by ascending priority. */
public final class InitializerOrder {
    public static final Comparator<Object> COMPARATOR = new Comparator<Object>() {
        @Override
        public int compare(Object first, Object second) {
            return Integer.compare(priority(first), priority(second));
        }
    };

    /**
     * Anything that is not an Initializer is cast to ActivityInitializer, so any other type throws
     * ClassCastException.
     */
    private static int priority(Object initializer) {
        return initializer instanceof Initializer
                ? ((Initializer) initializer).getPriority()
                : ((ActivityInitializer) initializer).getPriority();
    }

    private InitializerOrder() {}
}
