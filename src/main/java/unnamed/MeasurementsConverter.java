// StatsConverter for health-stats measurements (name -> count): CounterProto messages.
package unnamed;

/**
 * Has no state, so the single INSTANCE is shared by all callers.
 */
final class MeasurementsConverter extends StatsConverter<Long, CounterProto> {
    static final MeasurementsConverter INSTANCE = new MeasurementsConverter();

    @Override
    CounterProto toProto(String key, Long value) {
        // intValue keeps only the low 32 bits, so a count of 2^31 becomes -2147483648; a null
        // value throws NullPointerException.
        return PrimesUtil.toCounterProto(key, value.intValue());
    }

    @Override
    CounterProto subtract(CounterProto current, CounterProto previous) {
        return PrimesUtil.subtractCounter(current, previous);
    }

    @Override
    NameProto nameOf(CounterProto proto) {
        return proto.name;
    }
}
