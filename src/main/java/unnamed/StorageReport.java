/*
 * A message type reporting free and total space and a storage state as three public int fields.
 * The static block registers DEFAULT_INSTANCE; dynamicMethod returns by code that instance, new
 * instances, a builder, a once-built parser, or message info whose object array ends with the
 * StorageState3 verifier.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StorageReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StorageReport DEFAULT_INSTANCE = new StorageReport();
    private static volatile Parser PARSER;
    public int freeSpace;
    /**
     * Raw enum number with no accessor here; StorageState3.forNumber converts it and returns null
     * for anything but 0 to 3.
     */
    public int storageState;
    public int totalSpace;

    static {
        registerDefaultInstance(StorageReport.class, DEFAULT_INSTANCE);
    }

    private StorageReport() {
    }

    // Generated-message operations, selected by code
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i runs from 1 to 7 after the shift.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The verifier is StorageStateVerifier.INSTANCE, whose isInRange accepts exactly
                // 0, 1, 2 and 3.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", StorageState3.getVerifier()});
            case 3:
                return new StorageReport();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StorageReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
