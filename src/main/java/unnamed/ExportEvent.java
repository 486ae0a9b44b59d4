/*
 * Abstract event pairing an export request with its result.
 */
package unnamed;

public abstract class ExportEvent {
    public ExportEvent() {
        super();
    }

    public abstract ExportRequest request();

    public abstract MomentExportResult info();
}
