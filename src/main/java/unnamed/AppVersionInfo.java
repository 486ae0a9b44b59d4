/*
 * Reads the app's package name, version code and version name once, at construction, so the
 * Phenotype registrar can register under a key built from the package name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.apps.cerebra.links.shared.log.L;

public final class AppVersionInfo {
    private String packageName;
    public int versionCode;
    public String versionName;

    AppVersionInfo(Context context) {
        this.packageName = context.getApplicationContext().getPackageName();
        // These defaults stay in place when the package lookup fails, so callers see versionCode 0
        // and an empty versionName instead of an exception.
        this.versionCode = 0;
        this.versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(this.packageName, 0);
            PackageInfo packageInfo2 = packageInfo;
            this.versionCode = packageInfo.versionCode;
            this.versionName = packageInfo2.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e("links.phenotype", "Could not determine application version for Phenotype registration.");
        }
    }

    /**
     * The key is the fixed prefix, a '#', then the package name; for example, package a.b gives
     * com.google.android.apps.links#a.b.
     */
    public final String getPhenotypeKey() {
        return String.format("%s#%s", new Object[]{"com.google.android.apps.links", this.packageName});
    }
}
