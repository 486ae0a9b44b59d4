/*
 * Wraps a Context and its Resources so callers can read strings, plurals, colours, drawables,
 * integers, dimensions and the screen width by resource id. Most methods pass straight through.
 * getFloat reads a raw TypedValue and turns a dimension into a display-scaled value. getTopInset
 * looks up the platform's status_bar_height dimen by name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/** Reads app resources by id through the application Context. */
public class ResourceHelper {
  public final Context context;
  public final Resources resources;

  public ResourceHelper(Context context) {
    this.context = context;
    this.resources = context.getResources();
  }

  public String getString(int id) {
    return resources.getString(id);
  }

  public String getFormattedString(int id, Object... args) {
    return resources.getString(id, args);
  }

  /**
   * A call with only an id binds to getString(int) above, because Java prefers the non-varargs
   * overload.
   */
  public String getString(int id, Object... args) {
    return getFormattedString(id, args);
  }

  public String getQuantityString(int id, int quantity, Object... args) {
    return resources.getQuantityString(id, quantity, args);
  }

  public int getColor(int id) {
    return context.getColor(id);
  }

  public Drawable getDrawable(int id) {
    return context.getDrawable(id);
  }

  public int getInteger(int id) {
    return resources.getInteger(id);
  }

  /** A float held in a dimen or fraction resource (plain numbers such as scales). */
  public float getFloat(int id) {
    TypedValue value = new TypedValue();
    // Passing true follows resource references through to the final value.
    resources.getValue(id, value, true);
    // A dimension is scaled by the display metrics: a 4dp dimen at density 2.0 gives 8.0. Any
    // other type is read with getFloat.
    return value.type == TypedValue.TYPE_DIMENSION
        ? value.getDimension(resources.getDisplayMetrics())
        : value.getFloat();
  }

  public float getDimension(int id) {
    return resources.getDimension(id);
  }

  public int getDimensionPixelSize(int id) {
    return resources.getDimensionPixelSize(id);
  }

  public int getDimensionPixelOffset(int id) {
    return resources.getDimensionPixelOffset(id);
  }

  public int getScreenWidth() {
    return resources.getDisplayMetrics().widthPixels;
  }

  /** The top window inset under a translucent status bar: the status bar's height, or 0. */
  public int getTopInset() {
    int id = resources.getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when no such resource exists, and the inset is then 0.
    return id > 0 ? resources.getDimensionPixelSize(id) : 0;
  }
}
