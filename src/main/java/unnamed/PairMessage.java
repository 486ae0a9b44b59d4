package unnamed;

public final class PairMessage extends gxn implements gzf
{
    public gyf first = gzp.b;

    private static volatile gzm PARSER;

    public gyf second;

    private PairMessage()
    {
        first = gzp.b;
        second = gzp.b;
    }

    public static final PairMessage DEFAULT_INSTANCE = new PairMessage();

    static
    {
        p.put(PairMessage.class, DEFAULT_INSTANCE);
    }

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
                Object[] objects = new Object[] { "", ItemList2.class, "", MotionMetrics.class };
                return new gzq(PairMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new PairMessage();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return PairMessage.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (PairMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(PairMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }
}
