/*
 * Function applied after DefaultMomentSourceExporter's cache warm-up; it ignores its input and
 * returns null, so the render future completes with null.
 */
package unnamed;

import com.google.common.base.Function;

final class MetadataLoggingCallback
implements Function {
    private final Moment metadata;

    @Override
    public final Object apply(Object object) {
        Moment moment = this.metadata;
        // Leftover log argument, never used.
        (new Object[1])[0] = moment.getMomentId();
        return null;
    }

    MetadataLoggingCallback(Moment moment) {
        this.metadata = moment;
    }
}
