package unnamed;

public final class FlagResponse extends gxn implements gzf
{
    public int sequence;

    private static volatile gzm PARSER;

    public boolean enabled;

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
                Object[] objects = new Object[] { "", "" };
                return new gzq(FlagResponse.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new FlagResponse();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return FlagResponse.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (FlagResponse.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(FlagResponse.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private FlagResponse()
    {
    }

    public static final FlagResponse DEFAULT_INSTANCE = new FlagResponse();

    static
    {
        p.put(FlagResponse.class, DEFAULT_INSTANCE);
    }
}
