package unnamed;

public final class DefaultMarker extends gxn implements gzf
{
    private static volatile gzm PARSER;

    // Serves the message runtime's operations, selected by code.
    @Override
    protected final Object a(int method, Object arg)
    {
        switch (method - 1)
        {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                return new gzq(DefaultMarker.DEFAULT_INSTANCE, "", null);

            case 3:
                return new DefaultMarker();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return DefaultMarker.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (DefaultMarker.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(DefaultMarker.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private DefaultMarker()
    {
    }

    public static final DefaultMarker DEFAULT_INSTANCE = new DefaultMarker();

    static
    {
        p.put(DefaultMarker.class, DEFAULT_INSTANCE);
    }
}
