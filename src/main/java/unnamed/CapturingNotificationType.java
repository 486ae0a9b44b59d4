/*
 * Enumerates the kinds of capturing notification. Each pairs a title string resource, a subtitle
 * resource, an ongoing flag and a notification channel. The three capture-stopped error variants
 * share the stopped title, differ only in subtitle, are ongoing and use the error channel. All the
 * others use the status channel.
 */
package unnamed;

/** The types of capturing notifications we support. */
public enum CapturingNotificationType {
  BACKGROUND(
      -1,
      -1,
      false,
      Constants.STATUS_CHANNEL),
  CONNECTING(
      2131820676,
      -1,
      false,
      Constants.STATUS_CHANNEL),
  CAPTURING(
      2131820675,
      -1,
      true,
      Constants.STATUS_CHANNEL),
  TIMELAPSE(
      2131820686,
      -1,
      true,
      Constants.STATUS_CHANNEL),
  CAPTURING_STOPPED(
      2131820685,
      -1,
      false,
      Constants.STATUS_CHANNEL),
  CAPTURING_STOPPED_CRITICAL_STORAGE(
      2131820685,
      2131820683,
      true,
      Constants.ERROR_CHANNEL),
  CAPTURING_STOPPED_CRITICAL_BATTERY(
      2131820685,
      2131820682,
      true,
      Constants.ERROR_CHANNEL),
  CAPTURING_STOPPED_LONG_OCCLUSION(
      2131820685,
      2131820684,
      true,
      Constants.ERROR_CHANNEL);

  public final int titleResId;
  public final int subtitleResId;
  /**
   * True only for CAPTURING, TIMELAPSE and the three CAPTURING_STOPPED error variants.
   */
  public final boolean isOngoing;
  private final int channel;

  CapturingNotificationType(
      int titleResId,
      int subtitleResId,
      boolean isOngoing,
      int channel) {
    this.titleResId = titleResId;
    this.subtitleResId = subtitleResId;
    this.isOngoing = isOngoing;
    this.channel = channel;
  }

  /**
   * Static accessor for the private channel field.
   */
  public static int getChannel(CapturingNotificationType notificationType) {
    return notificationType.channel;
  }
}
