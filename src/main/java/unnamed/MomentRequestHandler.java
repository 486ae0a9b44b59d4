/*
 * Request factory for the "momentsource" scheme. Each MomentRequest it creates receives this
 * handler's adapter ID and moment source along with the two strings passed in.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.wear.links.viewer.io.Request;
import com.google.wear.links.viewer.io.RequestHandler;

public final class MomentRequestHandler implements RequestHandler {
    private long adapterId;
    private MomentSource momentSource;

    @Override
    public final boolean canHandleScheme(String string) {
        // The match is exact and case-sensitive; a null scheme throws NullPointerException.
        return string.equals("momentsource");
    }

    @Override
    public final Request createRequest(String string, String string2) {
        return new MomentRequest(this.adapterId, this.momentSource, string, string2);
    }

    public MomentRequestHandler(long l, MomentSource momentSource) {
        this.adapterId = l;
        this.momentSource = momentSource;
    }
}
