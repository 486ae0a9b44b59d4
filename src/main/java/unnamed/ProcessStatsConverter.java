// StatsConverter for the per-process health stats (process -> HealthStats): SummaryProto messages.
package unnamed;

import android.os.health.HealthStats;

/**
 * Binds the generic converter to HealthStats in and SummaryProto out.
 */
final class ProcessStatsConverter extends StatsConverter<HealthStats, SummaryProto> {
    /**
     * One shared instance; the class holds no state.
     */
    static final ProcessStatsConverter INSTANCE = new ProcessStatsConverter();

    @Override
    SummaryProto toProto(String key, HealthStats value) {
        // Conversion is left to PrimesUtil.toSummaryProto, which receives the process key with the
        // stats.
        return PrimesUtil.toSummaryProto(key, value);
    }

    @Override
    SummaryProto subtract(SummaryProto current, SummaryProto previous) {
        return PrimesUtil.subtractSummary(current, previous);
    }

    @Override
    NameProto nameOf(SummaryProto proto) {
        return proto.name;
    }
}
