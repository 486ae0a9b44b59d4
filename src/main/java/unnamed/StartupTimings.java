// The times (ms) of the phases of one app startup, which PrimesUtil.createStartupTrace turns into spans.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StartupTimings {
    public boolean isColdStartup;
    public long appCreateStartMs;
    public long appCreateEndMs;
    public long activityInitMs;
    public long onStartMs;
    public long onResumeMs;
    public long onDrawMs;
    public final List<StartupSpanInfo> activities = new ArrayList<>();

    public StartupSpanInfo[] getActivities() {
        return activities.toArray(new StartupSpanInfo[0]);
    }
}
