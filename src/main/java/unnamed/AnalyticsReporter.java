package unnamed;

import android.content.Context;
import com.google.android.apps.cerebra.links.shared.log.L;

/**
 * Reports app analytics events: each report goes to the app log (L) under the analytics tag,
 * with the event, its extra (a session id or label, may be null) and the current session mode.
 */
public class AnalyticsReporter {
  /** Session mode of the device that reported one last (set by PairedDevice.setSessionMode). */
  public static volatile SessionMode sessionMode = SessionMode.UNKNOWN;

  public final Context context;
  public final EnvironmentConfig analyticsStore;

  public AnalyticsReporter(Context context, EnvironmentConfig analyticsStore) {
    this.context = context;
    this.analyticsStore = analyticsStore;
  }

  /** Maps the camera's session mode to the analytics one; unmatched values become UNKNOWN. */
  public static SessionMode toSessionMode(SessionMode2 mode) {
    for (SessionMode value : SessionMode.values()) {
      if (value.hardwareState == mode) {
        return value;
      }
    }
    return SessionMode.UNKNOWN;
  }

  /** A new ReportEvent builder for callers that fill in the event themselves. */
  public ProtoBuilder newEventBuilder() {
    return (ProtoBuilder) ReportEvent.DEFAULT_INSTANCE.newBuilderForType();
  }

  public void report(Object state, Object event, Object extra) {
    L.i(L.TAG_ANALYTICS, "%s extra=%s session=%s state=%s", event, extra, sessionMode,
        state == null ? null : state.getClass().getSimpleName());
  }

  public void reportEvent(Object state, Object event, Object extra) {
    report(state, event, extra);
  }

  public void logEvent(Object state, Object event, Object extra) {
    report(state, event, extra);
  }

  public void reportDeviceState(Object state, Object event, Object extra) {
    report(state, event, extra);
  }
}
