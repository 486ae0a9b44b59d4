/*
 * Shared stateless Callable whose call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable
{
    public static final Callable instance;
    
    @Override
    public final Object call() {
        return null;
    }
    
    private NullCallable() {
    }
    
    static {
        instance = new NullCallable();
    }
}
