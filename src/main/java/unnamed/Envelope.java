package unnamed;

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public gwd body = gwd.a;
    public int bitField0;
    public Session header;
    public static final Envelope DEFAULT_INSTANCE;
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
                Object[] objects = {"", "", ""};
                o = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new Envelope();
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
                o = Envelope.PARSER;
                if (o == null) {
                    synchronized (Envelope.class) {
                        o = Envelope.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            Envelope.PARSER = (Parser) o;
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
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        GeneratedMessageLite.p.put(Envelope.class, envelope);
    }

    private Envelope() {
    }

}
