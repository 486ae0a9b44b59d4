package unnamed;

public final class EmptyNotice2 extends gxn implements gzf
{
    private static volatile gzm PARSER;

    private EmptyNotice2()
    {
    }

    public static final EmptyNotice2 DEFAULT_INSTANCE = new EmptyNotice2();

    static
    {
        p.put(EmptyNotice2.class, DEFAULT_INSTANCE);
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
                Object[] objects = new Object[0];
                return new gzq(EmptyNotice2.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new EmptyNotice2();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return EmptyNotice2.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyNotice2.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(EmptyNotice2.DEFAULT_INSTANCE);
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
