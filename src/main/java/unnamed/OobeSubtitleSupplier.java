/*
 * Supplier that resolves one string resource from the stored context on each get call instead of
 * caching the text.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Supplier;

public final class OobeSubtitleSupplier implements Supplier {
    private final Context context;

    @Override
    public final Object get() {
        return this.context.getString(2131821212);
    }

    public OobeSubtitleSupplier(Context context2) {
        this.context = context2;
    }
}
