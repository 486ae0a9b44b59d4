/*
 * Result of a cache lookup that maps each found CacheKey to its file and keeps the set of keys
 * that failed. It also holds a Runnable that release runs once. readRange copies a byte range of a
 * found file into a buffer, and openContent parses a whole file as a proto. Both, like release,
 * require the result not yet released. finalize releases a forgotten result and logs an error.
 */
package unnamed;

import com.google.protobuf.Parser;
import android.text.TextUtils;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Map;
import java.util.Set;
import com.google.common.base.Preconditions;

public final class QueryResult {
    public boolean released = false;
    public Map contentMap;
    private Set failedKeys;
    /**
     * Run once by release; release's checkState makes a second call throw IllegalStateException
     * instead of running it again.
     */
    private Runnable releaser;

    public QueryResult(Map map, Set set, Runnable runnable) {
        this.contentMap = map;
        this.failedKeys = set;
        this.releaser = runnable;
    }

    public final ByteBuffer readRange(CacheKey cacheKey, long start, long end, ByteBuffer destBuffer) throws IOException {
        Preconditions.checkState(!this.released);
        // checkNotNull turns a key that is not in contentMap into a NullPointerException before
        // any file access.
        File file = (File) this.contentMap.get(cacheKey);
        Preconditions.checkNotNull(file);
        if (!file.exists()) {
            String keyText = String.valueOf(cacheKey);
            String fileText = String.valueOf(file);
            throw new IOException(new StringBuilder(String.valueOf(keyText).length() + 21 + String.valueOf(fileText).length()).append(keyText).append(" file doesn't exist: ").append(fileText).toString());
        } else if (!file.canRead()) {
            String keyText = String.valueOf(cacheKey);
            String fileText = String.valueOf(file);
            throw new IOException(new StringBuilder(String.valueOf(keyText).length() + 21 + String.valueOf(fileText).length()).append(keyText).append(" file is unreadable: ").append(fileText).toString());
        } else {
            FileChannel fileChannel = null;
            try {
                fileChannel = new FileInputStream(file).getChannel();
                int size = (int) fileChannel.size();
                // An end of 0 means "read to the end of the file".
                long rangeEnd = end == 0 ? ((long) size) - 1 : end;
                // The range is inclusive at both ends: start 10 and end 19 give length 10. With
                // end 0 on a 100-byte file, rangeEnd is 99, so start 0 reads all 100 bytes.
                int length = (int) ((rangeEnd - start) + 1);
                // The check runs before anything is allocated or read. An empty file with end 0
                // gives rangeEnd -1, which is rejected here.
                if (start < 0 || rangeEnd < 0 || start > rangeEnd) {
                    L.e("links.cache.result", "Invalid byte range [%d, %d]", Long.valueOf(start), Long.valueOf(rangeEnd));
                    throw new IllegalArgumentException("Invalid byte range");
                }
                // A null buffer, or one with too little room, is replaced by a new direct buffer
                // of exactly length bytes. Callers must therefore use the returned buffer, not the
                // one they passed.
                if (destBuffer == null || destBuffer.remaining() < length) {
                    destBuffer = ByteBuffer.allocateDirect(length);
                } else {
                    ((Buffer) destBuffer).limit(destBuffer.position() + length);
                }
                // A positional read leaves the channel's position alone. Any count other than
                // length, such as a range running past the end of the file, is reported as a short
                // read.
                if (fileChannel.read(destBuffer, start) != ((long) length)) {
                    throw new IOException("Short read");
                }
                ((Buffer) destBuffer).flip();
            } catch (IOException e) {
                L.e("links.cache.result", e, "Failed to read %s at path: %s", cacheKey, file);
                throw e;
            } finally {
                // Closing in finally runs on every path. A close failure is only logged, so it
                // cannot replace the result or the original exception.
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException e) {
                        L.e("links.cache.result", e, "Failed to close input stream");
                    }
                }
            }
            return destBuffer;
        }
    }

    public final GeneratedMessageLite openContent(CacheKey cacheKey, Parser parser) throws IOException {
        Preconditions.checkState(!this.released);
        File file = (File) this.contentMap.get(cacheKey);
        Preconditions.checkNotNull(file);
        // Unlike readRange, this makes no existence or readability check; any failure comes from
        // ProtoUtil.readProtoFile.
        return ProtoUtil.readProtoFile(file, parser);
    }

    public final boolean hasNoFailures() {
        // True when no requested key failed.
        return this.failedKeys.isEmpty();
    }

    public final boolean hasKey(CacheKey cacheKey) {
        return this.contentMap.containsKey(cacheKey);
    }

    public final void release() {
        Preconditions.checkState(!this.released);
        // The releaser runs before the fields are cleared; if it throws, released stays false.
        this.releaser.run();
        this.contentMap = null;
        this.failedKeys = null;
        this.released = true;
    }

    @Override
    public final String toString() {
        return String.format("QueryResult (Succeeded: %s; Failed: %s)", TextUtils.join(", ", this.contentMap.keySet()), TextUtils.join(", ", this.failedKeys));
    }

    @Override
    protected final void finalize() throws Throwable {
        // Fallback for results that were never released: it logs an error so the leak is visible,
        // then releases.
        if (!this.released) {
            L.e("links.cache.result", "QueryResult was not properly released");
            release();
        }
        super.finalize();
    }
}
