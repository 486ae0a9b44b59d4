/*
 * Abstracts three blocking reads, each of which may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface FirmwareSource {
    InputStream openBackupStream() throws IOException;

    FrameTiming readInfo() throws IOException;

    InputStream openStream() throws IOException;
}
