/*
 * Reads a text appearance style once in the constructor, then resolves a Typeface from it on
 * demand. A font resource is loaded through FontLoader, either synchronously in createTypeface or
 * through a callback in fetchTypefaceAsync. ensureTypeface supplies a family-name or generic
 * fallback whenever no font was loaded. typeface and fontLoaded are shared mutable state: once
 * fontLoaded is true, later requests reuse the stored typeface instead of loading again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TextStyle2 {
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float textSize;
    /**
     * Set true once a load has finished or been given up, after which createTypeface returns the
     * stored typeface without retrying.
     */
    public boolean fontLoaded;
    private final int fontFamilyType;
    private final int fontResourceId;
    private final String fontFamilyName;
    public final ColorStateList linkColor;
    public final ColorStateList textColor;
    public Typeface typeface;
    public final int textStyle;

    public TextStyle2(Context context, int styleResId) {
        this.fontLoaded = false;
        // Every attribute read must happen before recycle() at the end; after that the TypedArray
        // may not be used.
        TypedArray array = context.obtainStyledAttributes(styleResId, TextAppearanceAttrs.STYLEABLE);
        this.textSize = array.getDimension(TextAppearanceAttrs.TEXT_SIZE, 0.0f);
        this.textColor = FabCallback.getColorStateList(context, array, TextAppearanceAttrs.TEXT_COLOR);
        FabCallback.getColorStateList(context, array, TextAppearanceAttrs.TEXT_COLOR_HINT);
        FabCallback.getColorStateList(context, array, TextAppearanceAttrs.SHADOW_COLOR);
        this.textStyle = array.getInt(TextAppearanceAttrs.TEXT_STYLE, 0);
        // Defaults to 1, which ensureTypeface maps to sans serif when no named family resolves.
        this.fontFamilyType = array.getInt(TextAppearanceAttrs.FONT_FAMILY_TYPE, 1);
        int fontFamilyIndex = FabCallback.getIntOrDefault(array, TextAppearanceAttrs.FONT_FAMILY, TextAppearanceAttrs.FONT_FAMILY_DEFAULT);
        // The same attribute index yields both a resource id, 0 when it is not a resource, and a
        // family name string.
        this.fontResourceId = array.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = array.getString(fontFamilyIndex);
        array.getBoolean(TextAppearanceAttrs.TEXT_ALL_CAPS, false);
        this.linkColor = FabCallback.getColorStateList(context, array, TextAppearanceAttrs.LINK_COLOR);
        this.shadowDx = array.getFloat(TextAppearanceAttrs.SHADOW_DX, 0.0f);
        this.shadowDy = array.getFloat(TextAppearanceAttrs.SHADOW_DY, 0.0f);
        this.shadowRadius = array.getFloat(TextAppearanceAttrs.SHADOW_RADIUS, 0.0f);
        array.recycle();
    }

    private final Typeface createTypeface(Context context) {
        // Repeat calls return the cached result, whether that is a loaded font or a fallback.
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips loading and falls through to the fallback below.
        if (!context.isRestricted()) {
            try {
                this.typeface = FontLoader.load(context, this.fontResourceId);
                if (this.typeface != null) {
                    // Applies textStyle to the loaded font. For example, style 1 (bold) gives a
                    // bold variant of the resource font.
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException notFoundException) {
            } catch (Exception exception) {
                // the message is built but never logged
                String fontName = String.valueOf(this.fontFamilyName);
                // String.valueOf turns a null family name into "null", so the first branch covers
                // a missing name too.
                if (fontName.length() != 0) {
                    "Error loading font ".concat(fontName);
                } else {
                    new String("Error loading font ");
                }
            }
        }
        // Runs on every path, so a skipped or failed load still ends with a usable typeface.
        // Setting fontLoaded stops later calls from retrying.
        this.ensureTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchTypefaceAsync(Context context, TypefaceApplier typefaceApplier) {
        // On the legacy path createTypeface always sets fontLoaded, so the applier is called
        // immediately below. Otherwise only the fallback is prepared here.
        if (FabCallback.isLegacy()) {
            this.createTypeface(context);
        } else {
            this.ensureTypeface();
        }
        // A zero id means there is no font resource to fetch, so the current fallback typeface is
        // final.
        if (this.fontResourceId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            typefaceApplier.applyTypeface(this.typeface);
            return;
        }
        try {
            // Once the request is placed, the callback, given this instance and the applier, takes
            // over delivery. The method returns without setting fontLoaded.
            FontLoader.load(context, this.fontResourceId, new TypefaceLoadCallback(this, typefaceApplier), null);
            return;
        } catch (Resources.NotFoundException notFoundException) {
        } catch (Exception exception) {
            // the message is built but never logged
            String fontName = String.valueOf(this.fontFamilyName);
            if (fontName.length() != 0) {
                "Error loading font ".concat(fontName);
            } else {
                new String("Error loading font ");
            }
        }
        // Reached only when the request threw. The fallback typeface stands, and the applier is
        // asked to reapply it.
        this.fontLoaded = true;
        typefaceApplier.reapplyTypeface();
    }

    public final Typeface getTypeface() {
        this.ensureTypeface();
        return this.typeface;
    }

    private final void ensureTypeface() {
        // A named family is tried first, with the style applied.
        if (this.typeface == null && this.fontFamilyName != null) {
            this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
        }
        if (this.typeface == null) {
            // Used when no name is set or the named create returned null. For example, a null name
            // with fontFamilyType 3 and textStyle 1 gives Typeface.create(MONOSPACE, 1). Types
            // other than 1 to 3 use Typeface.DEFAULT.
            switch (this.fontFamilyType) {
                case 1: {
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                }
                case 2: {
                    this.typeface = Typeface.SERIF;
                    break;
                }
                case 3: {
                    this.typeface = Typeface.MONOSPACE;
                    break;
                }
                default: {
                    this.typeface = Typeface.DEFAULT;
                }
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }
}
