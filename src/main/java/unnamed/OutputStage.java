/*
 * Middle builder stage: the output file leads on to JpegStage.
 */
package unnamed;

import java.io.File;

public interface OutputStage {
    JpegStage setOutputFile(File f);
}
