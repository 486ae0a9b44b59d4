// A request URL split into scheme, authority and query parameters (momentsource:// requests).
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class ParsedUrl {
    public final String scheme;
    public final String authority;
    private final Map<String, String> query = new HashMap<>();
    private final String url;

    /**
     * Parsed once with android.net.Uri; scheme and authority are null when the URL has none.
     */
    private ParsedUrl(String url) {
        this.url = url;
        Uri uri = Uri.parse(url);
        this.scheme = uri.getScheme();
        this.authority = uri.getAuthority();
        // Opaque URIs such as mailto:x throw on getQueryParameterNames, so they keep an empty
        // query map.
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // A repeated name keeps its first value, decoded: "a=1&a=2" gives a -> "1".
                query.put(name, uri.getQueryParameter(name));
            }
        }
    }

    public static ParsedUrl parse(String url) {
        return new ParsedUrl(url);
    }

    public final Map<String, String> query() {
        return query;
    }

    @Override
    public final String toString() {
        // The URL string exactly as given to parse.
        return url;
    }
}
