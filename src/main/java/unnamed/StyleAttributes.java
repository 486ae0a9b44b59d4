package unnamed;

/**
 * Attribute resource ids and indices into them.
 */
public final class StyleAttributes {
    public static final int[] attrIds = new int[]{2130772226, 2130772227, 2130772228, 2130772229};
    public static final int STATE_THREE = 3;
    public static final int STATE_ONE = 1;
    public static final int STATE_ZERO = 0;
    public static final int STATE_TWO = 2;
}
