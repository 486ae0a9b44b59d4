// Host side of file backup: the platform's native part of FileBackupHelperBase (which Robolectric leaves empty) done in Java, every backup a full one.
package host.backup;

import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.app.backup.FileBackupHelperBase", isInAndroidSdk = false)
public class ShadowFileBackupHelperBase {

  /** Writes each existing file as one entity under its key. */
  @Implementation
  protected static void performBackup_checked(
      ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState, String[] files, String[] keys) {
    try {
      for (int i = 0; i < files.length; i++) {
        File file = new File(files[i]);
        if (file.exists()) {
          byte[] bytes = Files.readAllBytes(file.toPath());
          data.writeEntityHeader(keys[i], bytes.length);
          data.writeEntityData(bytes, bytes.length);
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** Writes the entity's data back into the file. */
  @Implementation
  protected boolean writeFile(File file, BackupDataInputStream in) throws IOException {
    byte[] bytes = new byte[in.size()];
    for (int read = 0; read < bytes.length; ) {
      read += in.read(bytes, read, bytes.length - read);
    }
    Files.write(file.toPath(), bytes);
    return true;
  }

  /** No snapshot: the next backup is a full one again. */
  @Implementation
  protected void writeNewStateDescription(ParcelFileDescriptor fd) {}
}
