// Stand-in for the Google auth library's OAuth2Credentials (outside code, under the obfuscated name the app uses):
// credentials holding one access token.
package unnamed;

public final class gfv {
    public final gfs accessToken;

    public gfv(gfs accessToken) {
        this.accessToken = accessToken;
    }
}
