// Values of the Primes trace span fields: the span type and the root and child span kinds.
package unnamed;

public final class EnumValues {
    public static final int SPAN_TYPE = 1;
    public static final int ROOT_SPAN_KIND = 1;
    public static final int CHILD_SPAN_KIND = 2;

    private EnumValues() {
    }
}
