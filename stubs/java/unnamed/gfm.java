// Stand-in for the API client library's Joiner (outside code, under the obfuscated name the app uses): wraps Guava's
// Joiner as a.
package unnamed;

import com.google.common.base.Joiner;

public final class gfm {
    public final Joiner a;

    public gfm(Joiner a) {
        this.a = a;
    }
}
