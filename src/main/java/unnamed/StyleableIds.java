/*
 * Holds attribute index constants and three resource identifier arrays, all public static finals
 * assigned once in the static block.
 */
package unnamed;

public final class StyleableIds {
  public static final int ATTR_BOTTOM;
  public static final int ATTR_LARGE;
  public static final int ATTR_MIDDLE;
  public static final int ATTR_NONE;
  public static final int ATTR_SMALL;
  public static final int ATTR_START;
  public static final int ATTR_TOP;
  public static final int[] STYLEABLE_BORDER;
  public static final int[] STYLEABLE_FLAGS;
  public static final int[] STYLEABLE_LAYOUT;
  
  static {
    // The index groups reuse values: ATTR_NONE, ATTR_START and ATTR_TOP are all 0, so these names
    // are not distinct keys.
    ATTR_NONE = 0;
    ATTR_SMALL = 1;
    ATTR_LARGE = 2;
    ATTR_START = 0;
    ATTR_TOP = 0;
    ATTR_MIDDLE = 1;
    ATTR_BOTTOM = 2;
    STYLEABLE_FLAGS = new int[] {0x1010109, 0x1010200, 0x7F010195};
    STYLEABLE_LAYOUT = new int[] {0x7F0101D0};
    STYLEABLE_BORDER = new int[] {0x1010034, 0x7F010236, 0x7F010237};
  }
}
