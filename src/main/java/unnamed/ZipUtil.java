// Zips files into one archive (moment sharing and feedback logs); each file becomes an entry under its own name.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

  public final void zip(List files, File zipFile) throws IOException {
    zipFiles(files, zipFile);
  }

  public static void zipFiles(List files, File zipFile) throws IOException {
    byte[] buffer = new byte[8192];
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
      for (File file : (List<File>) files) {
        out.putNextEntry(new ZipEntry(file.getName()));
        try (InputStream in = new FileInputStream(file)) {
          int read;
          while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
          }
        }
        out.closeEntry();
      }
    }
  }
}
