/*
 * Receives profile results through onFinished, onError and one onResponse overload per message
 * type. The overload is chosen by the argument's static type, so passing null needs a cast to pick
 * one, as in (StatusReply6) null.
 */
package unnamed;

/**
 * Receives the responses and errors of a {@link
 * com.google.android.apps.cerebra.links.camera.devices.DeviceProfile}.
 */
public interface ResponseListener {

  void onFinished();

  void onError(Exception exception);

  void onResponse(CaptureSettings3 message);

  void onResponse(CameraSettings3 message);

  void onResponse(ModeSetting message);

  void onResponse(FlagMessage2 message);

  void onResponse(Progress message);

  void onResponse(AnalysisEvent message);

  void onResponse(TimestampMessage2 message);

  void onResponse(Severity message);

  void onResponse(UploadProgress message);

  void onResponse(TimestampMessage message);

  void onResponse(ScanRequest message);

  void onResponse(ResultInfo message);

  void onResponse(ItemListResponse message);

  void onResponse(ShutterStatus message);

  void onResponse(StorageReport message);

  void onResponse(EmptyRequest6 message);

  /**
   * PublicQueryCallback calls this only after it has stored the protocol version and error flag on
   * the profile.
   */
  void onResponse(PublicQueryResponse message);

  void onResponse(TimingRecord message);

  void onResponse(ItemListEvent event);

  void onResponse(WifiStateNotification message);

  void onResponse(CountMessage message);

  void onResponse(SessionModeRequest message);

  void onResponse(Heartbeat heartbeat);

  /**
   * The reply is either a successful private-query reply or null when the protocol version is
   * below 10, so implementations must accept null.
   */
  void onResponse(StatusReply6 reply);
}
