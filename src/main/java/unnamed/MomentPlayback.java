/*
 * A message type with no fields whose generic operations dispatch through dynamicMethod by number,
 * returning the default instance, a new instance, a builder, empty metadata or one parser made
 * lazily per class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MomentPlayback extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static volatile Parser PARSER;
        /**
         * Made once at class initialization and registered just below; the private constructor
         * leaves case 3 as the only other source of instances.
         */
        public static final MomentPlayback DEFAULT_INSTANCE = new MomentPlayback();

        static {
                // Static initializers run in source order, so the instance above already exists
                // when it is registered here.
                registerDefaultInstance(MomentPlayback.class, DEFAULT_INSTANCE);
        }

        private MomentPlayback() {
        }

        // Operation numbers start at 1; the parser is created lazily and shared.
        @Override
        protected final Object dynamicMethod(int method, Object arg) {
                Parser parser;
                // method minus one picks the case, so operation 6 returns DEFAULT_INSTANCE and
                // operation 0 throws; arg plays no part.
                switch (method - 1) {
                        case 0:
                                return Byte.valueOf((byte) 1);
                        case 1:
                                return null;
                        case 2:
                                // With nothing to describe, a zero-length object array is passed.
                                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
                        case 3:
                                return new MomentPlayback();
                        case 4:
                                return new ProtoBuilder(DEFAULT_INSTANCE);
                        case 5:
                                return DEFAULT_INSTANCE;
                        case 6:
                                // Checking PARSER again after taking the class lock keeps a second
                                // thread that also saw null from storing another parser.
                                parser = PARSER;
                                if (parser == null) {
                                        synchronized (MomentPlayback.class) {
                                                parser = PARSER;
                                                if (parser == null) {
                                                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                                        PARSER = parser;
                                                }
                                        }
                                }
                                return parser;
                        default:
                                throw new UnsupportedOperationException();
                }
        }
}
