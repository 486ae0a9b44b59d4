package unnamed;

public final class TimingInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    public long timestampNanos;
    public static final TimingInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object a(int n, Object arg) {
        Object o;
        switch (n - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                Object[] objects = {"", ""};
                o = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new TimingInfo();
                break;
            }
            case 4: {
                o = new gxo((byte) 0, null);
                break;
            }
            case 5: {
                o = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = TimingInfo.PARSER;
                if (o == null) {
                    synchronized (TimingInfo.class) {
                        o = TimingInfo.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            TimingInfo.PARSER = (Parser) o;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return o;
    }

    static {
        TimingInfo timingInfo = new TimingInfo();
        DEFAULT_INSTANCE = timingInfo;
        GeneratedMessageLite.p.put(TimingInfo.class, timingInfo);
    }

    private TimingInfo() {
    }

}
