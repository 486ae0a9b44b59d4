package unnamed;

public final class EmptyRequest2 extends gxn implements gzf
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
                return new gzq(EmptyRequest2.DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyRequest2();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return EmptyRequest2.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyRequest2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(EmptyRequest2.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyRequest2()
    {
    }

    public static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();

    static
    {
        p.put(EmptyRequest2.class, DEFAULT_INSTANCE);
    }
}
