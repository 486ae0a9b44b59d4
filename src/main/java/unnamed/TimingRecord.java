package unnamed;

public final class TimingRecord extends gxn implements gzf {
    private static volatile gzm PARSER;

    public static final TimingRecord DEFAULT_INSTANCE;
    public int count;
    public long endTime;
    public int index;
    public long startTime;

    // Dispatches the generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"", "", "", ""};
                TimingRecord timingRecord = DEFAULT_INSTANCE;
                return new gzq(timingRecord, "", fieldInfo);
            case 3:
                return new TimingRecord();
            case 4:
                return new gxo((byte) 0, null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TimingRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            gxp newParser = new gxp(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            result = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private TimingRecord() {
    }

    static {
        DEFAULT_INSTANCE = new TimingRecord();
        gxn.p.put(TimingRecord.class, DEFAULT_INSTANCE);
    }
}
