// Posted when the capture (moment) rate setting changes; it carries no payload.
package unnamed;

public abstract class MomentRateEvent {
}
