// Stand-in for Play services' advertising-ID client (outside code): the ID service is not here, so it always reports Play services unavailable.
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    /** The advertising-ID info: a is the ID. */
    public static final class Info {
        public final String a;

        Info(String id) {
            this.a = id;
        }
    }

    private AdvertisingIdClient() {}

    /** Reads the advertising ID; without the Play services ID service it throws dzy. */
    public static Info a(Context context) throws dzy, IOException {
        throw new dzy("Google Play services advertising ID service is not available");
    }
}
