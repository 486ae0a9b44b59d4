package unnamed;

public final class TimestampListMessage
    extends gxn
    implements gzf {

    private static volatile gzm PARSER;

    public static final TimestampListMessage DEFAULT_INSTANCE;

    public int bitField0;

    public long timestampMillis;

    public gye entries = gys.b;

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new TimestampListMessage();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(TimestampListMessage.class) {
                        if (PARSER == null) {
                            PARSER = new gxp(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        gxn.p.put(TimestampListMessage.class, DEFAULT_INSTANCE = new TimestampListMessage());
    }

    private TimestampListMessage() { }
}
