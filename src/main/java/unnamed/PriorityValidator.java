package unnamed;

final class PriorityValidator implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new PriorityValidator();
  
  private PriorityValidator() {}
  
  @Override
  public final boolean isInRange(int paramInt) {
    return (Priority.fromValue(paramInt) != null);
  }
}
