/*
 * First builder stage: options repeat here, while the XMP file moves on to OutputStage.
 */
package unnamed;

import java.io.File;

public interface OptionStage {
    OptionStage setOptions(int o);
    OptionStage setTimestamp(long timestampUs);
    OutputStage setXmpFile(File f);
}
