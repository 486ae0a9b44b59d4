// Stand-in: the name the app's location callbacks give Play services' GoogleApiClient.OnConnectionFailedListener (eaz).
package unnamed;

public interface ClientConnectionFailedListener extends eaz {
}
