/*
 * Wraps a writable file together with a cleanup Runnable. getFile and the three write methods all
 * require the object not to be released. The writes take raw bytes through Guava's Files.write, a
 * ByteBuffer through a FileChannel, or a proto message through ProtoUtil. release runs the cleanup
 * once and then invalidates; invalidate alone drops the file and the cleanup without running it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import com.google.common.base.Preconditions;
import com.google.common.io.Files;

public final class ScratchFile {
    private boolean released = false;
    private File file;
    private Runnable cleanup;

    public ScratchFile(File file, Runnable runnable) {
        this.file = file;
        this.cleanup = runnable;
    }

    public final File getFile() {
        Preconditions.checkState(!this.released);
        return this.file;
    }

    public final void writeBytes(byte[] bytes) throws IOException {
        Preconditions.checkState(!this.released);
        // Files.write replaces the whole file with the given bytes.
        Files.write(bytes, this.file);
    }

    public final void writeBuffer(ByteBuffer byteBuffer) throws IOException {
        Preconditions.checkState(!this.released);
        FileChannel fileChannel = null;
        try {
            // FileOutputStream opened this way truncates the file, so earlier content is replaced.
            fileChannel = new FileOutputStream(this.file).getChannel();
            // Writes from the buffer's position toward its limit and advances that position, so
            // the caller's buffer is consumed.
            fileChannel.write(byteBuffer);
        } catch (IOException e) {
            // The failure is logged with the path and rethrown; the finally block still closes the
            // channel.
            L.e("links.cache.scratch", e, "Failed to write content to disk at path: %s", this.file.getAbsolutePath());
            throw e;
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e2) {
                    L.e("links.cache.scratch", e2, "Failed to close content output stream");
                }
            }
        }
    }

    public final void writeContent(GeneratedMessageLite message) throws IOException {
        Preconditions.checkState(!this.released);
        ProtoUtil.writeProtoFile(this.file, message);
    }

    public final void release() {
        // The released check makes release idempotent: a second call, or a call after invalidate,
        // does nothing.
        if (!this.released) {
            this.cleanup.run();
            invalidate();
        }
    }

    /**
     * Marks the object released without running the cleanup, so a later release will not run it
     * either.
     */
    public final void invalidate() {
        this.file = null;
        this.cleanup = null;
        this.released = true;
    }
}
