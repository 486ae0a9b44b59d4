/*
 * AssetInfo is a protobuf-lite message with ten public scalar fields. Its class keeps one
 * registered default instance and one lazily built parser, and dynamicMethod hands these out along
 * with new instances, builders and the schema. The schema array passed to newMessageInfo carries
 * enum verifiers for RenderReason, MediaFormat, PhotoQuality and OrientationPolicy.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AssetInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    /**
     * Built before the static block runs, so registration never sees null; every builder and the
     * parser are constructed from this same instance.
     */
    public static final AssetInfo DEFAULT_INSTANCE = new AssetInfo();
    public int a;
    public long b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public float j;

    static {
        registerDefaultInstance(AssetInfo.class, DEFAULT_INSTANCE);
    }

    private AssetInfo() {
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Object newMessageInfo;
        // The code is shifted down by one, so codes 1 to 7 reach cases 0 to 6: a code of 7 returns
        // the parser, and 0 or 8 throws.
        switch (methodToInvoke - 1) {
            case 0:
                newMessageInfo = (byte) 1;
                break;
            case 1:
                newMessageInfo = null;
                break;
            case 2:
                Object[] objArr = {"", "", "", RenderReason.getVerifier(), "", MediaFormat.getVerifier(), "", "", "", "", PhotoQuality.getVerifier(), "", OrientationPolicy.getVerifier(), ""};
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                break;
            case 3:
                newMessageInfo = new AssetInfo();
                break;
            case 4:
                newMessageInfo = new ProtoBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                newMessageInfo = DEFAULT_INSTANCE;
                break;
            case 6:
                newMessageInfo = PARSER;
                if (newMessageInfo == null) {
                    // Locking only when the volatile read finds no parser, then reading again
                    // under the lock, means at most one parser is ever stored even when threads
                    // race.
                    synchronized (AssetInfo.class) {
                        newMessageInfo = PARSER;
                        if (newMessageInfo == null) {
                            DefaultInstanceBasedParser parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            newMessageInfo = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return newMessageInfo;
    }
}
