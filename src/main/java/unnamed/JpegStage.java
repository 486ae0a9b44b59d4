/*
 * Final builder stage: the JPEG file returns the builder, ready for build.
 */
package unnamed;

import java.io.File;

public interface JpegStage {
    JpegCommandBuilder setJpegFile(File f);
}
