/*
 * Holds one int per app setting, each backed by a setting enum, plus bitField0_ for presence bits.
 * dynamicMethod answers framework requests by number: it can return the memoized initialized flag,
 * message info built from the default instance and the enum verifiers, a fresh instance, a
 * builder, the shared default instance, or a lazily created parser. The static block registers
 * DEFAULT_INSTANCE for the class when the class initializes, before any of these requests are
 * answered.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int timelapse_;
    public int captureRate_;
    public int autoSave_;
    public int saveFormat_;

    public static final AppSettings DEFAULT_INSTANCE = new AppSettings();
    private static volatile Parser PARSER;

    public int horizonCorrection_;
    public int settingType_;
    public int multipairing_;
    public int antibanding_;
    public int videoQuality_;
    public int bitField0_;

    static {
        registerDefaultInstance(AppSettings.class, DEFAULT_INSTANCE);
    }

    private AppSettings() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object object) {
        // method is one-based. 1 gives byte 1, 2 gives null, 3 builds message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. Anything else leaves the
        // switch and throws below.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "", "", AutoSave.internalGetVerifier(), "", CaptureRate.internalGetVerifier(), "", Antibanding2.internalGetVerifier(), "", SaveFormat.getVerifier(), "", HorizonCorrection.internalGetVerifier(), "",
                        VideoQuality.getVerifier(), "", AppSettingType.internalGetVerifier(), "", Multipairing.internalGetVerifier(), "", TimelapseMode.getVerifier()
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AppSettings();
            }
            case 4: {
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                // Double-checked locking: the first read avoids taking the lock once PARSER is
                // set. The second read under the class lock stops two threads from each creating a
                // parser, and volatile makes the finished parser visible to other threads.
                if (parser == null) {
                    synchronized (AppSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }
}
