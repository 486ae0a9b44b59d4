package unnamed;

public final class CountMessage extends gxn
    implements gzf {
    private static volatile gzm PARSER;
    public static final CountMessage DEFAULT_INSTANCE;

    public int bitField0;

    public int count;

    // Operation index is 1-based.
    @Override protected final Object a(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new gzq(DEFAULT_INSTANCE, "", new Object[] {"", "", ResponseStatus.verifier()});
            case 3:
                return new CountMessage();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized(CountMessage.class) {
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
        gxn.p.put(CountMessage.class, DEFAULT_INSTANCE = new CountMessage());
    }

    private CountMessage() { }
}
