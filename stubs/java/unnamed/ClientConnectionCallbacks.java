// Stand-in: the name the app's location callbacks give Play services' GoogleApiClient.ConnectionCallbacks (eay).
package unnamed;

public interface ClientConnectionCallbacks extends eay {
}
