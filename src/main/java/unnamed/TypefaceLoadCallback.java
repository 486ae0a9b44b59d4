/*
 * Handles a typeface load result: on success it stores Typeface.create(typeface, style.c) in
 * style.i and passes it to applier, on failure it calls applier.a() with no typeface; both set
 * style.h.
 */
package unnamed;

import android.graphics.Typeface;

final class TypefaceLoadCallback extends rw {
  private final hp style;
  private final hr applier;

  TypefaceLoadCallback(hp style, hr applier) {
    super();
    this.style = style;
    this.applier = applier;
  }

  @Override
  public final void a(Typeface typeface) {
    style.i = Typeface.create(typeface, style.c);
    style.h = true;
    applier.a(style.i);
  }

  @Override
  public final void a(int which) {
    this.style.h = true;
    this.applier.a();
  }
}
