/*
 * Holds one device report: a platform enum int, id and name strings, a timestamp, and eleven
 * nested message fields such as details, client, labels and status. Like the other messages, it
 * answers requests through a(int, Object) via MessageMethodMap. Unlike most of them, it keeps a
 * per-instance byte that case 7 writes and case 6 reads back. Class loading first registers
 * DEFAULT_INSTANCE with ese. It then builds messageExtension, which ties this type to
 * EmptyMessage2's default instance.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class DeviceReportMessage extends ese<DeviceReportMessage, esf> implements eto {
    private DeviceReportMessage() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // index stays 0, so case 7 stores 0 whenever arg is null.
        int index = 0;
        Object result;
        switch (MessageMethodMap.methodCases[method - 1]) {
            case 1:
                result = new DeviceReportMessage();
                break;
            case 2:
                result = new esf(DEFAULT_INSTANCE);
                break;
            case 3:
                // Seventeen slots, with ReportPlatform's value map in slot 2 matching the platform
                // int; every other slot is a string.
                Object[] objects = new Object[17];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ReportPlatform.internalValueMap;
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                result = a(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = DEFAULT_INSTANCE;
                break;
            case 5:
                result = PARSER;
                if (result == null) {
                    synchronized (DeviceReportMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new eqs(DEFAULT_INSTANCE);
                            PARSER = (etv) result;
                        }
                    }
                }
                break;
            case 6:
                // Returns the memo as stored: 2 on a fresh instance, or the 0 or 1 last written by
                // case 7.
                result = memoizedIsInitialized;
                break;
            case 7:
                // A non-null arg stores 1 and a null arg stores 0; for example, a(m, null) with m
                // mapping to case 7 leaves memoizedIsInitialized at 0.
                memoizedIsInitialized = (byte) (arg != null ? 1 : index);
                result = null;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0_;
    public int platform;
    public String id = "";
    public AccountInfo backup;
    public long timestamp;
    public DeviceDetailsMessage details;
    public DeviceInfo schedule;
    public ClientInfoMessage client;
    public LabelsMessage labels;
    public ClientInfo power;
    public String name = "";
    public ReportInfo info;
    public TypedTextMessage typedText;
    public StatusMessage status;
    public NetworkMessage network;
    public DisplayMessage display;

    public static final DeviceReportMessage DEFAULT_INSTANCE = new DeviceReportMessage();
    public static volatile etv<DeviceReportMessage> PARSER;
    /**
     * Starts at 2, a value case 7 never writes, so 2 shows that case 7 has not yet run on this
     * instance.
     */
    public byte memoizedIsInitialized = 2;
    /**
     * Final, so it is assigned exactly once, in the static block below.
     */
    public static final erq<EmptyMessage2, DeviceReportMessage> messageExtension;

    static {
        // DEFAULT_INSTANCE is registered before the extension is built, and the extension reads
        // DEFAULT_INSTANCE, which is already set by the field initialiser above.
        ese.a(DeviceReportMessage.class, DEFAULT_INSTANCE);
        EmptyMessage2 emptyMessage = EmptyMessage2.DEFAULT_INSTANCE;
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // erq receives EmptyMessage2's default, this class's default twice, and an esi carrying
        // 66321687 together with WireFormat.FieldType.MESSAGE.
        messageExtension = new erq(emptyMessage, DEFAULT_INSTANCE, DEFAULT_INSTANCE, new esi(66321687, messageType));
    }
}
