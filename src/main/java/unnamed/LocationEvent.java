// Base of the location-check events posted on the bus (LocationCheckStartedEvent); it has no fields.
package unnamed;

public abstract class LocationEvent {
}
