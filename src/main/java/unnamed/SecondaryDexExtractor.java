/*
 * load returns one zip per secondary dex, in index order, each holding a single classes.dex entry.
 * An existing zip is kept as it is unless forceReload is set. Try-with-resources closes the APK
 * zip and every stream, and any IOException ends the walk and reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** Copies the APK's secondary dex files (classes2.dex, classes3.dex, ...) into zips in dexDir. */
public final class SecondaryDexExtractor {
    public static List<File> load(Context context, ApplicationInfo applicationInfo, File dexDir,
            boolean forceReload) throws IOException {
        File apk = new File(applicationInfo.sourceDir);
        List<File> files = new ArrayList<>();
        try (ZipFile apkZip = new ZipFile(apk)) {
            // The scan stops at the first missing index, so classes5.dex is never read if
            // classes4.dex is absent.
            for (int i = 2; ; i++) {
                ZipEntry dexEntry = apkZip.getEntry("classes" + i + ".dex");
                if (dexEntry == null) {
                    break;
                }
                // For an APK named base.apk and i = 2 the file is base.apk.classes2.zip.
                File file = new File(dexDir, apk.getName() + ".classes" + i + ".zip");
                if (forceReload || !file.isFile()) {
                    try (InputStream in = apkZip.getInputStream(dexEntry);
                            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
                        out.putNextEntry(new ZipEntry("classes.dex"));
                        byte[] buffer = new byte[16384];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        out.closeEntry();
                    }
                }
                files.add(file);
            }
        }
        return files;
    }

    private SecondaryDexExtractor() {}
}
