// Kinds of health-stats timers whose names AttributionHelper attributes.
package unnamed;

public enum AttributionType {
    WAKELOCK,
    SYNC,
    JOB,
    SENSOR
}
