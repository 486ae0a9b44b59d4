package unnamed;

public final class StatusUpdate extends gxn implements gzf
{
    public int sequence;

    private static volatile gzm PARSER;

    public int statusCode;

    private StatusUpdate()
    {
    }

    public static final StatusUpdate DEFAULT_INSTANCE = new StatusUpdate();

    static
    {
        p.put(StatusUpdate.class, DEFAULT_INSTANCE);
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
                Object[] objects = new Object[] { "", "", ResponseStatus.getVerifier() };
                return new gzq(StatusUpdate.DEFAULT_INSTANCE, "", objects);

            case 3:
                return new StatusUpdate();

            case 4:
                return new gxo((byte) 0, null);

            case 5:
                return StatusUpdate.DEFAULT_INSTANCE;

            case 6:
                gzm parser = StatusUpdate.PARSER;
                if (parser == null)
                {
                    synchronized (StatusUpdate.class)
                    {
                        parser = StatusUpdate.PARSER;
                        if (parser == null)
                        {
                            parser = new gxp(StatusUpdate.DEFAULT_INSTANCE);
                            StatusUpdate.PARSER = parser;
                        }
                    }
                }
                return parser;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ResponseStatus getStatus()
    {
        ResponseStatus result = ResponseStatus.forNumber(this.statusCode);
        return result == null ? ResponseStatus.GENERIC_RESPONSE_STATUS_UNKNOWN : result;
    }
}
