// StatsConverter for health-stats timers (name -> TimerStat): TimerProto messages.
package unnamed;

import android.os.health.TimerStat;

final class TimersConverter extends StatsConverter<TimerStat, TimerProto> {
    static final TimersConverter INSTANCE = new TimersConverter();

    @Override
    TimerProto toProto(String key, TimerStat value) {
        // Converts one timer entry, keyed by its name, through PrimesUtil.toTimerProto.
        return PrimesUtil.toTimerProto(key, value);
    }

    @Override
    TimerProto subtract(TimerProto current, TimerProto previous) {
        // Argument order matters: current is passed first and previous second, as
        // PrimesUtil.subtractTimer takes them.
        return PrimesUtil.subtractTimer(current, previous);
    }

    @Override
    NameProto nameOf(TimerProto proto) {
        return proto.name;
    }
}
