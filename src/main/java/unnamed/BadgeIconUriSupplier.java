package unnamed;

import com.google.common.base.Supplier;

import android.content.Context;
import android.net.Uri;

public final class BadgeIconUriSupplier implements Supplier {
    private final Context context;

    public BadgeIconUriSupplier(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object get() {
        Context context2 = this.context;
        return new Uri.Builder().scheme("content").authority(context2.getString(2131821199)).appendPath("icon").appendPath("badge").build();
    }
}
