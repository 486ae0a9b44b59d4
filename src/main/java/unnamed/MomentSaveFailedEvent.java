/*
 * Carries a failed export's request and error; create returns a new MomentSaveFailedEventImpl
 * built from both arguments.
 */
package unnamed;

/**
 * Indicates that the moment export failed.
 */
public abstract class MomentSaveFailedEvent {

    public abstract ExportRequest getRequest();

    public abstract Throwable getError();

    public static MomentSaveFailedEvent create(ExportRequest req, Throwable error) {
        return new MomentSaveFailedEventImpl(req, error);
    }
}
