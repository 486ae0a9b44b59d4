/*
 * Contract for running a query against a URI with a string array and getting a Cursor back.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface UriQuerier {
    Cursor query(Uri uri, String[] strArr);
}
