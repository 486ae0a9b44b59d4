// Completion status enum of SyncJob (second protobuf copy); only the default value is named by the app.
package unnamed;

public enum CompletionStatus implements esm {
    UNKNOWN(0);

    private final int number;

    private CompletionStatus(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static CompletionStatus forNumber(int id) {
        return id == 0 ? UNKNOWN : null;
    }

    public static final esn internalValueMap = number -> forNumber(number) != null;
}
