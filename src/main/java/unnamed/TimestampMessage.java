package unnamed;

public final class TimestampMessage extends gxn implements gzf
{
    public int sequence;

    private static volatile gzm PARSER;

    public long timestampMillis;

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
                return new gzq(TimestampMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new TimestampMessage();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return TimestampMessage.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (TimestampMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(TimestampMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private TimestampMessage()
    {
    }

    public static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();

    static
    {
        p.put(TimestampMessage.class, DEFAULT_INSTANCE);
    }
}
