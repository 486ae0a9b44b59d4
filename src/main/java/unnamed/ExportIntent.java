// Builder of the intent that opens MomentExportActivity: wraps the base intent and adds the moment's extras.
package unnamed;

import android.content.Intent;

/**
 * MomentExportActivity reads "moment_identifier" (the MomentId as a Parcelable, required) and
 * "moment_type" (the MomentType, Serializable).
 */
public final class ExportIntent {
    public final Intent intent;

    public ExportIntent(Intent intent) {
        this.intent = intent;
    }

    /** Puts the moment's identifier and type into the intent; returns this builder. */
    public final ExportIntent setMoment(Moment moment) {
        this.intent.putExtra("moment_identifier", moment.getMomentId().toParcelable());
        this.intent.putExtra("moment_type", moment.getMomentType());
        return this;
    }
}
