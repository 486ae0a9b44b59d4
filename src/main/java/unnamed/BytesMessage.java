package unnamed;

public final class BytesMessage extends gxn implements gzf
{
    public gwd payload = gwd.a;

    private static volatile gzm PARSER;

    public int count;
    public String label;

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
                Object[] objects = new Object[] {"", "", ""};
                return new gzq(BytesMessage.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new BytesMessage();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return BytesMessage.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (BytesMessage.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(BytesMessage.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private BytesMessage()
    {
        payload = gwd.a;
        label = "";
    }

    public static final BytesMessage DEFAULT_INSTANCE = new BytesMessage();

    static
    {
        p.put(BytesMessage.class, DEFAULT_INSTANCE);
    }
}
