/*
 * Static helpers that extract and URI-decode single path segments, plus a factory for a Bundle
 * holding a version number.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

public class LinkUriParser {
    @Inject
    public LinkUriParser() {
    }

    public Bundle createArgs() {
        Bundle bundle = new Bundle();
        bundle.putInt("version", 4);
        return bundle;
    }

    public static String getFirstPathSegment(Uri uri) {
        List pathSegments = uri.getPathSegments();
        // A URI with no path segments gives null here instead of an index error; the
        // second-segment helper below does the same for fewer than two.
        if (pathSegments.size() <= 0) {
            return null;
        }
        return Uri.decode((String) pathSegments.get(0));
    }

    public static String getSecondPathSegment(Uri uri) {
        List pathSegments = uri.getPathSegments();
        if (pathSegments.size() < 2) {
            return null;
        }
        return Uri.decode((String) pathSegments.get(1));
    }

    /**
     * This returns the same result as getLastSegment below.
     */
    public static String getLastSegmentDecoded(Uri uri) {
        return Uri.decode(uri.getLastPathSegment());
    }

    /**
     * Returns -1 when the last segment does not parse as a long; for example, /items/abc gives -1
     * and /items/42 gives 42.
     */
    public static long parseLastSegmentLong(Uri uri) {
        try {
            return Long.parseLong(Uri.decode(uri.getLastPathSegment()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String getLastSegment(Uri uri) {
        return Uri.decode(uri.getLastPathSegment());
    }
}
