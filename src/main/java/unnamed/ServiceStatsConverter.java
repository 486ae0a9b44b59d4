// StatsConverter for the per-service health stats (service -> HealthStats): CountsProto messages.
package unnamed;

import android.os.health.HealthStats;

/**
 * Stateless and shared through INSTANCE; it turns each keyed HealthStats into a CountsProto, takes
 * the difference of two snapshots and names a proto by its name field, leaving the counting to
 * PrimesUtil.
 */
final class ServiceStatsConverter extends StatsConverter<HealthStats, CountsProto> {
    static final ServiceStatsConverter INSTANCE = new ServiceStatsConverter();

    @Override
    CountsProto toProto(String key, HealthStats value) {
        return PrimesUtil.toCountsProto(key, value);
    }

    @Override
    CountsProto subtract(CountsProto current, CountsProto previous) {
        return PrimesUtil.subtractCounts(current, previous);
    }

    @Override
    NameProto nameOf(CountsProto proto) {
        return proto.name;
    }
}
