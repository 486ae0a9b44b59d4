// Stand-in for Play services' pending result (outside code) that SettingsApi's calls return (type only).
package unnamed;

public interface PendingOperation {
}
