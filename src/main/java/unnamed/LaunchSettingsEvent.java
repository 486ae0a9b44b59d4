package unnamed;

/** Posted when the app bar's settings action is tapped: the home screen opens the settings. */
public final class LaunchSettingsEvent {
}
