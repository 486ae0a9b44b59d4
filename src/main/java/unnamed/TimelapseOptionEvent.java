/*
 * Base type for timelapse events, exposing the timelapse option they carry.
 */
package unnamed;

public abstract class TimelapseOptionEvent {
    public abstract TimelapseOption getOption();
}
