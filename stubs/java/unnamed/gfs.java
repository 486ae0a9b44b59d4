// Stand-in for the Google auth library's AccessToken (outside code, under the obfuscated name the app uses): a token
// value and its expiry (null when unknown).
package unnamed;

import java.util.Date;

public final class gfs {
    public final String tokenValue;
    public final Date expirationTime;

    public gfs(String tokenValue, Date expirationTime) {
        this.tokenValue = tokenValue;
        this.expirationTime = expirationTime;
    }
}
