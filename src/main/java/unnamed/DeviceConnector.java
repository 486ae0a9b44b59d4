// Hears a paired camera's GattConnection: once GATT is up it starts the device's profile on it; a GATT failure ends the connect attempt.
package unnamed;

public final class DeviceConnector {
  public final PairedDevice device;

  public DeviceConnector(PairedDevice device) {
    this.device = device;
  }

  /** GATT reached CONNECTED: open the control channel and run the handshake. */
  public void connect() {
    // The GATT connect stage ends here; the secure stage adds its time to these stats.
    long gattConnectTimeMs = System.currentTimeMillis() - device.sessionStartMillis;
    device.sessionStartMillis = System.currentTimeMillis();
    device.connectionStatsLog.setShutterStats((ShutterStats) (GeneratedMessageLite) ((ProtoBuilder)
        ShutterStats.DEFAULT_INSTANCE.newBuilderForType()).setStageStartMs(gattConnectTimeMs)
        .setEndTimeMs(gattConnectTimeMs).build());
    device.deviceProfile.connect(device.gattClient, device);
  }

  public void onConnectFailed(Exception error) {
    device.disconnect(error);
  }
}
