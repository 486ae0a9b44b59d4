/*
 * Forwards a typeface to a callback unless cancel has been called. applyTypeface passes its
 * argument, while reapplyTypeface resends the typeface stored at construction.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceApplier {
    public boolean cancelled;
    public Typeface typeface;
    public TypefaceCallback callback;

    public TypefaceApplier() {
    }

    public void applyTypeface(Typeface typeface) {
        applyIfNotCancelled(typeface);
    }

    public void reapplyTypeface() {
        applyIfNotCancelled(typeface);
    }

    public TypefaceApplier(TypefaceCallback callback, final Typeface typeface) {
        this();
        this.typeface = typeface;
        this.callback = callback;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Callback must be set, by the two-argument constructor or the field, before either apply
     * method runs.
     */
    void applyIfNotCancelled(Typeface typeface) {
        if (!cancelled) {
            callback.onTypefaceLoaded(typeface);
        }
    }
}
