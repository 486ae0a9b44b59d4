package unnamed;

public abstract class DeviceWrapper {
  public static DeviceWrapper create(PairedDevice device) {
    return new DeviceWrapperValue(device);
  }

  public abstract PairedDevice getDevice();
}
