// One activity created during app startup: its name and when its onCreate ended (ms).
package unnamed;

public final class StartupSpanInfo {
    public final String name;
    public final long onCreateMs;

    public StartupSpanInfo(String name, long onCreateMs) {
        this.name = name;
        this.onCreateMs = onCreateMs;
    }
}
