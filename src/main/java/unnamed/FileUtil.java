// File helpers the app's files call (Guava's Files under the name they use).
package unnamed;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

public final class FileUtil {
  private FileUtil() {
  }

  public static byte[] toByteArray(File file) throws IOException {
    return Files.toByteArray(file);
  }
}
