// Stand-in for Google Play services' GoogleApi settings (outside code): the looper the API's client runs on.
package unnamed;

import android.os.Looper;

public final class GoogleApiSettings {
    public static final GoogleApiSettings DEFAULT = new GoogleApiSettings(Looper.getMainLooper());

    public final Looper looper;

    public GoogleApiSettings(Looper looper) {
        this.looper = looper;
    }
}
