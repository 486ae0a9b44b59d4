/*
 * A message type with one int and two long fields; dynamicMethod dispatches generic operations by
 * number, returning the default instance, new instances, a builder, field metadata or one lazily
 * built parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Timing3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static volatile Parser PARSER;
        public static final Timing3 DEFAULT_INSTANCE = new Timing3();
        /**
         * All three fields stay zero on DEFAULT_INSTANCE because the private constructor assigns
         * none.
         */
        public long duration_;
        public int stage_;
        public long startOffsetMs_;

        static {
                // Runs only after DEFAULT_INSTANCE exists, since static initializers follow source
                // order; swapping them would register null.
                registerDefaultInstance(Timing3.class, DEFAULT_INSTANCE);
        }

        private Timing3() {
        }

        // Operation numbers start at 1; the parser is created lazily and shared.
        @Override
        protected final Object dynamicMethod(int method, Object arg) {
                // arg is ignored throughout; operation 5 becomes case 4 and returns a builder over
                // DEFAULT_INSTANCE, while operation 8 throws UnsupportedOperationException.
                switch (method - 1) {
                        case 0:
                                return (byte) 1;
                        case 1:
                                return null;
                        case 2:
                                Object[] objects = new Object[]{"", "", ""};
                                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
                        case 3:
                                return new Timing3();
                        case 4:
                                return new ProtoBuilder(DEFAULT_INSTANCE);
                        case 5:
                                return DEFAULT_INSTANCE;
                        case 6:
                                // Local copy of the volatile PARSER; if it is null the class lock
                                // is taken and PARSER reread, so threads that raced past the first
                                // check still end up sharing one parser.
                                Parser parser = PARSER;
                                if (parser == null) {
                                        synchronized (Timing3.class) {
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
