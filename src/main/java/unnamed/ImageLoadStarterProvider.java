/*
 * Provider with one shared INSTANCE that returns a new ImageLoadStarter on every get through its
 * package-private constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class ImageLoadStarterProvider
    implements Provider
{

    public static final ImageLoadStarterProvider INSTANCE = new ImageLoadStarterProvider();

    @Override
    public final Object get()
    {
        return new ImageLoadStarter();
    }

}
