package unnamed;

public final class EmptyEvent2 extends gxn implements gzf
{
    private static volatile gzm PARSER;

    private EmptyEvent2()
    {
    }

    public static final EmptyEvent2 DEFAULT_INSTANCE = new EmptyEvent2();

    static
    {
        p.put(EmptyEvent2.class, DEFAULT_INSTANCE);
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
                return new gzq(EmptyEvent2.DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyEvent2();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return EmptyEvent2.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyEvent2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(EmptyEvent2.DEFAULT_INSTANCE);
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
