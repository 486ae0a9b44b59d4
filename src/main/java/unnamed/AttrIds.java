/*
 * One-element attribute array together with the index of its only entry.
 */
package unnamed;

public final class AttrIds {
    public static final int[] attrs;
    public static final int index = 0;

    static {
        attrs = new int[]{2130772031};
    }
}
