/*
 * Request classes with a numeric rank; the lowest rank sorts first in ExportRequest ordering.
 */
package unnamed;

public enum RequestClass {
    IMMEDIATE(0),
    BACKGROUND(1),
    SPECULATIVE(2);

    public final int rank;

    private RequestClass(int i) {
        this.rank = i;
    }
}
