// StreamingMomentSource.readContent(): fetches a range missing from the cache from the camera and caches it.
package unnamed;

import com.google.android.apps.cerebra.links.moment.MomentSource$MomentSourceInactiveException;
import com.google.android.apps.cerebra.links.transfer.StreamingMomentSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A timelapse moment's content is not cached. The bytes go into the caller's buffer when they fit. */
public final class ReadRangeFailureHandler implements AsyncFunction {
  /**
   * The source whose started flag, transfer client, cache store and fetch executor this handler
   * uses.
   */
  private final StreamingMomentSource streamingMomentSource;
  private final MomentPriority priority;
  /**
   * Together with length, this marks the byte range to fetch; rangeKey is the cache entry that the
   * fetched bytes are stored under.
   */
  private final long offset;
  private final long length;
  private final MomentId momentId;
  private final Moment moment;
  private final CacheKey rangeKey;
  private final ByteBuffer data;

  public ReadRangeFailureHandler(StreamingMomentSource streamingMomentSource, MomentPriority priority, long offset,
      long length, MomentId momentId, Moment moment, CacheKey rangeKey, ByteBuffer data) {
    this.streamingMomentSource = streamingMomentSource;
    this.priority = priority;
    this.offset = offset;
    this.length = length;
    this.momentId = momentId;
    this.moment = moment;
    this.rangeKey = rangeKey;
    this.data = data;
  }

  @Override
  public final ListenableFuture apply(Object e) {
    StreamingMomentSource source = this.streamingMomentSource;
    // A stopped source fails with MomentSourceInactiveException and never reaches the transfer
    // client.
    if (!source.started) {
      return Futures.immediateFailedFuture(new MomentSource$MomentSourceInactiveException());
    }
    // The end offset is inclusive. For example, offset 100 and length 50 request bytes 100 through
    // 149.
    ListenableFuture fetched = source.transferServiceClient.fetchMomentRange(this.momentId, Resolution.RESOLUTION_FULL,
        this.offset, this.offset + this.length - 1, this.priority);
    // The continuation runs on the source's fetch executor.
    return Futures.transformAsync(fetched, (AsyncFunction) content -> {
      ByteBuffer bytes = (ByteBuffer) content;
      // A null moment is treated as not being a timelapse, so its range is still cached.
      if (this.moment == null || this.moment.getMomentType() != MomentType.MOMENT_TYPE_TIMELAPSE) {
        ScratchFile file = source.cacheStore.newScratchFile();
        try {
          // Writing a duplicate leaves the position of bytes unchanged. The size check and the
          // copy below depend on that position.
          file.writeBuffer(bytes.duplicate());
          source.cacheStore.store(this.rangeKey, file);
        } finally {
          // The release is in a finally block, so the scratch file is freed even when the write or
          // the store throws.
          file.release();
        }
      }
      // With no buffer, or with too little room, the fetched buffer itself is returned. For
      // example, 50 fetched bytes and a buffer with 40 remaining give back the fetched buffer.
      if (this.data == null || this.data.remaining() < bytes.remaining()) {
        return Futures.immediateFuture(bytes);
      }
      this.data.put(bytes.duplicate());
      ((Buffer) this.data).flip();
      return Futures.immediateFuture(this.data);
    }, source.fetchExecutor);
  }
}
