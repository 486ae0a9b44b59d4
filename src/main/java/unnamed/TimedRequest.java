package unnamed;

public final class TimedRequest extends gxn implements gzf
{
    public int sequence;

    public gwd payload = gwd.a;

    private static volatile gzm PARSER;

    public int timeoutMillis;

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
                Object[] objects = new Object[] { "", "", "" };
                return new gzq(TimedRequest.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new TimedRequest();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return TimedRequest.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (TimedRequest.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(TimedRequest.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private TimedRequest()
    {
        payload = gwd.a;
    }

    public static final TimedRequest DEFAULT_INSTANCE = new TimedRequest();

    static
    {
        p.put(TimedRequest.class, DEFAULT_INSTANCE);
    }
}
