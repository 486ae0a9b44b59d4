/*
 * Dagger factory with no dependencies, shared as a single instance, whose get returns a new
 * FrameStabilizer on every call.
 */
package unnamed;

import com.google.android.apps.cerebra.links.transfer.FrameStabilizer;
import dagger.internal.Factory;

public final class FrameStabilizerProvider implements Factory
{
    public static final FrameStabilizerProvider instance;
    
    @Override
    public final Object get() {
        return new FrameStabilizer();
    }
    
    static {
        instance = new FrameStabilizerProvider();
    }
}
