package unnamed;

public final class ImageLoadStarterProvider
    implements Provider
{

    public static final ImageLoadStarterProvider INSTANCE = new ImageLoadStarterProvider();

    @Override
    public final Object a()
    {
        return new ImageLoadStarter();
    }

}
