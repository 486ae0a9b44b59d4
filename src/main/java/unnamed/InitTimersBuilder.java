// Collects one InitTimer message per initialization phase, its duration the span between the two times.
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class InitTimersBuilder {
    final List<InitTimer> timers = new ArrayList<>();

    InitTimersBuilder add(InitType type, long startMs, long endMs) {
        timers.add((InitTimer) ((ProtoBuilder) InitTimer.DEFAULT_INSTANCE.newBuilderForType())
                .setInitType(type.number)
                .setInitDurationMs(endMs - startMs)
                .build());
        return this;
    }
}
