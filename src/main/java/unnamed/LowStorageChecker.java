/*
 * Checks free space on the app's data directory with a StatFs built once at construction from the
 * injected application context.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;

public final class LowStorageChecker {
    public StatFs statFs;
    
    @Inject
    public LowStorageChecker(@ApplicationContext final Context context) {
        this.statFs = new StatFs(context.getDataDir().getPath());
    }
    
    /**
     * True when fewer than 1073741824 bytes (2^30) are reported as available.
     */
    public final boolean isLowOnStorage() {
        return this.statFs.getAvailableBytes() < 1073741824L;
    }
}
