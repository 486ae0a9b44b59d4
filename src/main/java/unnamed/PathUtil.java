package unnamed;

import android.os.Environment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers shared by the application, cache store, exporters and feedback launcher. */
public class PathUtil {

  /** Deletes one file or empty directory; true when it is gone. */
  public boolean delete(File file) {
    return file.delete() || !file.exists();
  }

  /** Deletes a file, or a directory with everything under it; true when all of it is gone. */
  public boolean deleteRecursively(File file) {
    boolean deletedAll = true;
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deletedAll &= deleteRecursively(child);
      }
    }
    return delete(file) && deletedAll;
  }

  /** The public folder exported moments are written to. */
  public File getOutputDirectory() {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    dir.mkdirs();
    return dir;
  }

  /** Moves source to dest, replacing dest; falls back to copy and delete across file systems. */
  public static void move(File source, File dest) throws IOException {
    if (dest.exists() && !dest.delete()) {
      throw new IOException("Could not replace " + dest);
    }
    if (!source.renameTo(dest)) {
      copy(source, dest);
      if (!source.delete()) {
        throw new IOException("Could not delete " + source);
      }
    }
  }

  /** Copies source to dest, overwriting dest. */
  public static void copy(File source, File dest) throws IOException {
    try (InputStream in = new FileInputStream(source);
        OutputStream out = new FileOutputStream(dest)) {
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
    }
  }
}
