package unnamed;

/**
 * Always supplies Boolean.FALSE.
 */
public final class BooleanFalseProvider implements hxe {
  public static final BooleanFalseProvider INSTANCE = new BooleanFalseProvider();

  @Override
  public final Object a() {
    return Boolean.valueOf(false);
  }
}
