// Kind enum of TypedTextMessage (second protobuf copy); only the default value is named by the app.
package unnamed;

public enum TextKind implements esm {
    UNKNOWN(0);

    private final int number;

    private TextKind(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }

    public static TextKind forNumber(int id) {
        return id == 0 ? UNKNOWN : null;
    }

    public static final esn internalValueMap = number -> forNumber(number) != null;
}
