package unnamed;

public final class EmptyCommand extends gxn implements gzf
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
                return new gzq(EmptyCommand.DEFAULT_INSTANCE, "", null);

            case 3:
                return new EmptyCommand();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return EmptyCommand.DEFAULT_INSTANCE;

            case 6:
                gzm parser = PARSER;
                if (parser == null)
                {
                    synchronized (EmptyCommand.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(EmptyCommand.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    private EmptyCommand()
    {
    }

    public static final EmptyCommand DEFAULT_INSTANCE = new EmptyCommand();

    static
    {
        p.put(EmptyCommand.class, DEFAULT_INSTANCE);
    }
}
