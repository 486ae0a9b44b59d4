// Builds scheme://authority?key=value URLs (moment source requests); query values are percent-encoded.
package unnamed;

import android.net.Uri;

public final class UrlBuilder {
    public String scheme;
    public String authority;
    private final Uri.Builder query = new Uri.Builder();

    public final UrlBuilder appendQuery(String key, String value) {
        query.appendQueryParameter(key, value);
        return this;
    }

    public final Uri build() {
        return query.scheme(scheme).authority(authority).build();
    }
}
