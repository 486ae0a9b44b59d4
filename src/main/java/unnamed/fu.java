/*
 * A subclass of fv whose a() returns field o of the fk object passed to the constructor.
 */
package unnamed;

final class fu extends fv {
  private final fk a;

  fu(fk outer) {
    super(outer, (byte) 0);
    a = outer;
  }

  @Override
  protected final float a() {
    return a.o;
  }
}
