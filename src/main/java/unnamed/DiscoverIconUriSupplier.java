package unnamed;

import com.google.common.base.Supplier;

import android.content.Context;
import android.net.Uri;

public final class DiscoverIconUriSupplier implements Supplier {
    private final Context context;

    @Override
    public final Object get() {
        Context context2 = this.context;
        return new Uri.Builder().scheme("content").authority(context2.getString(2131821199)).appendPath("icon").appendPath("discover").build();
    }

    public DiscoverIconUriSupplier(Context context2) {
        this.context = context2;
    }
}
