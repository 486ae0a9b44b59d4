/*
 * Defines a protobuf-lite message holding one Sample. The runtime calls dynamicMethod with an
 * index to get instances, a builder, the parser or the field layout. Callers fill the Sample
 * through the static setDetail, which records its presence in bitField0. Class loading creates the
 * single default instance that several of those answers share.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DetailWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0;
    /**
     * Stays null on a new instance until setDetail assigns it.
     */
    public Sample detail;
    public static final DetailWrapper DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(int n, Object arg) {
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
                o = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                o = new DetailWrapper();
                break;
            }
            case 4: {
                o = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Once published, the volatile parser is returned without locking. Only the first
                // callers that see null contend for the class lock, and the re-read inside it
                // means at most one parser is ever stored.
                o = DetailWrapper.PARSER;
                if (o == null) {
                    synchronized (DetailWrapper.class) {
                        o = DetailWrapper.PARSER;
                        if (o == null) {
                            o = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            DetailWrapper.PARSER = (Parser) o;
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
        DetailWrapper detailWrapper = new DetailWrapper();
        DEFAULT_INSTANCE = detailWrapper;
        registerDefaultInstance(DetailWrapper.class, detailWrapper);
    }

    private DetailWrapper() {
    }

    /**
     * Writes the Sample first and sets the low presence bit afterwards, so a failed cast leaves
     * both untouched. Repeated calls overwrite the detail, and the bit is not cleared by anything
     * here.
     */
    public static void setDetail(DetailWrapper detailWrapper, ProtoBuilder builder) {
        detailWrapper.detail = (Sample) (GeneratedMessageLite) builder.g();
        detailWrapper.bitField0 |= 1;
    }
}
