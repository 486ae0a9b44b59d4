/*
 * Deprecated holder whose constructor accepts targeting details such as birthday, gender and
 * location but stores none of them.
 */
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public final class AdRequestOptions {
    public AdRequestOptions(Date birthday, int gender, Set keywords, boolean contentUrlSet, Location location) {
    }
 }
