// Stand-in for Play services' API client (outside code) that SettingsApi's calls go through (type only).
package unnamed;

public abstract class ApiClient {
}
