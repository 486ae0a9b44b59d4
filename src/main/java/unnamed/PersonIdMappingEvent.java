/*
 * Abstract event base that exposes only the PairedDevice it concerns.
 */
package unnamed;

public abstract class PersonIdMappingEvent {
  public abstract PairedDevice getDevice();
}
