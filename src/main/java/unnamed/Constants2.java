/*
 * Holds two public static constants and declares no methods.
 */
package unnamed;

public final class Constants2 {
    public static final int NONE = 0;
    public static final int[] SUPPORTED_CODECS = new int[]{2130772031};
}
