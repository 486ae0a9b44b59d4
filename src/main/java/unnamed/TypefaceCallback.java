/*
 * Single-method callback interface that receives an android.graphics.Typeface.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    public void onTypefaceLoaded(Typeface typeface);
}
