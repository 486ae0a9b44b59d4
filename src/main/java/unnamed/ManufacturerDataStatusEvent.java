package unnamed;

public abstract class ManufacturerDataStatusEvent {
  public abstract PairedDevice getDevice();
}
