/*
 * Array of four attribute ids, plus constants naming positions 0 to 3 in it.
 */
package unnamed;

public final class PreviewStyleable {
  public static final int index0 = 0;
  public static final int index3 = 3;
  public static final int index1 = 1;
  public static final int index2 = 2;
  public static final int[] attributeIds = {2130772279, 2130772280, 2130772281, 2130772282};
}
