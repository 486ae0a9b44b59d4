package unnamed;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;

public enum MomentRate2 implements EnumLite {

        MOMENT_RATE_DEFAULT(0),

        MOMENT_RATE_HIGH(1),

        MOMENT_RATE_LOW(2),

        MOMENT_RATE_MEDIUM(3),
        ;
        @Override
        public final int getNumber() {
                return this.number;
        }

        public final int number;

        public static MomentRate2 forNumber(int value) {
                switch (value) {
                        case 0:
                                return MOMENT_RATE_DEFAULT;
                        case 1:
                                return MOMENT_RATE_HIGH;
                        case 2:
                                return MOMENT_RATE_LOW;
                        case 3:
                                return MOMENT_RATE_MEDIUM;
                        default:
                                return null;
                }

        }

        public static EnumVerifier getVerifier() {
                return MomentRateVerifier2.VERIFIER;
        }

        private MomentRate2(int value) {
                this.number = value;
        }
}
