/*
 * Supplier that returns one string resource from the stored context, resolved again on every get
 * call.
 */
package unnamed;

import com.google.common.base.Supplier;

import android.content.Context;

public final class ResourceTitleSupplier implements Supplier {
    private final Context context;

    @Override
    public final Object get() {
        return this.context.getString(2131821207);
    }

    public ResourceTitleSupplier(Context context2) {
        this.context = context2;
    }
}
