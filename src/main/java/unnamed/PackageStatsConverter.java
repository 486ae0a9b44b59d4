// StatsConverter for the per-package health stats (package -> HealthStats): MapProto messages.
package unnamed;

import android.os.health.HealthStats;

/**
 * Adapts per-package HealthStats to the StatsConverter steps; each step hands its work to
 * PrimesUtil or reads a field, and no state is kept.
 */
final class PackageStatsConverter extends StatsConverter<HealthStats, MapProto> {
    static final PackageStatsConverter INSTANCE = new PackageStatsConverter();

    @Override
    MapProto toProto(String key, HealthStats value) {
        return PrimesUtil.toMapProto(key, value);
    }

    @Override
    MapProto subtract(MapProto current, MapProto previous) {
        return PrimesUtil.subtractMap(current, previous);
    }

    @Override
    NameProto nameOf(MapProto proto) {
        // The name is read from the proto as stored.
        return proto.name;
    }
}
