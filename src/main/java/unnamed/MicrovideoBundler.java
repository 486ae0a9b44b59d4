/*
 * Combines two finished media outputs into one ".microvideo" file. The first output's file is the
 * XMP source and the second's is the JPEG, and a presentation timestamp is computed from a frame
 * index and frame rate. The result is an immediate future of a MediaInfo copied from the second
 * input and marked MICROVIDEO. On success or failure, cleanUp deletes the input files of any
 * future that completed. A TestPhase converter and a Basic-auth helper also live here.
 */
package unnamed;

import com.google.protobuf.Internal.ListAdapter.Converter;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class MicrovideoBundler implements Converter {

    /**
     * Unboxing throws NullPointerException if number is null; an unknown number becomes UNKNOWN
     * rather than null.
     */
    public static TestPhase toTestPhase(Integer number) {
        TestPhase forNumber = TestPhase.forNumber(number.intValue());
        return forNumber == null ? TestPhase.UNKNOWN : forNumber;
    }

    @Override
    public Object convert(Object obj) {
        return toTestPhase((Integer) obj);
    }

    private static void cleanUp(ListenableFuture listenableFuture) {
        // Only a future that finished without being cancelled has a MediaInfo to read. If it
        // completed with an exception, get throws, and that error is logged, not propagated.
        if (listenableFuture.isDone() && !listenableFuture.isCancelled()) {
            try {
                new File(((MediaInfo) listenableFuture.get()).path).delete();
            } catch (Exception e) {
                L.e("links.moment.renderer", e, "Error cleaning up a file during microvideo bundling");
            }
        }
    }

    static final ListenableFuture onBundleFailure(ListenableFuture firstFuture, ListenableFuture secondFuture, Exception e) {
        try {
            // Cancellation is expected: it is not logged and the other futures are left running.
            // Any other error cancels both futures without interrupting them.
            if (!(e instanceof CancellationException)) {
                L.e("links.moment.renderer", e, "Microvideo export failed");
                firstFuture.cancel(false);
                secondFuture.cancel(false);
            }
            // Whatever caused the failure, outputs that already finished are deleted before the
            // error moves on.
            cleanUp(firstFuture);
            cleanUp(secondFuture);
            // Rethrowing inside the try sends the exception to sneakyThrow, so it leaves unchanged
            // and this method never returns normally.
            throw e;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final ListenableFuture buildMicrovideo(int frameIndex, ListenableFuture firstFuture, ListenableFuture secondFuture, List list) throws Exception {
        long timestampUs;
        // Expects exactly two results, in the order of the first and second futures.
        Preconditions.checkState(list.size() == 2);
        MediaInfo firstInfo = (MediaInfo) list.get(0);
        MediaInfo secondInfo = (MediaInfo) list.get(1);
        Preconditions.checkNotNull(firstInfo);
        Preconditions.checkNotNull(secondInfo);
        String firstPath = firstInfo.path;
        String secondPath = secondInfo.path;
        int frameCount = secondInfo.heightPx;
        int frameRateNumerator = secondInfo.frameCount_;
        int frameRateDenominator = secondInfo.durationMs;
        // Bad data does not fail the bundle; it is logged and the timestamp falls back to 0.
        // frameIndex may equal frameCount.
        if (frameIndex < 0 || frameIndex > frameCount || frameRateNumerator <= 0 || frameRateDenominator <= 0) {
            L.e("links.moment.renderer", "Invalid data for presentation timestamp (frame %d/%d, frameRate %d/%d)", Integer.valueOf(frameIndex), Integer.valueOf(frameCount), Integer.valueOf(frameRateNumerator), Integer.valueOf(frameRateDenominator));
            timestampUs = 0;
        } else {
            // Microseconds equal frameIndex × denominator × 1e6 / numerator in float math; for
            // example, frame 15 at 30/1 gives 15 × 1 × 1e6 / 30 = 500000.
            timestampUs = (long) (frameIndex * frameRateDenominator * 1E06F / frameRateNumerator);
        }
        Object[] objArr = new Object[3];
        objArr[0] = firstPath;
        objArr[1] = secondPath;
        objArr[2] = Long.valueOf(timestampUs);
        String valueOf = String.valueOf(firstPath);
        // The output sits beside the first input, at its path with ".microvideo" appended.
        String concat = valueOf.concat(".microvideo");
        Callable build = new JpegCommandBuilder((byte) 0).setOptions(1).setTimestamp(timestampUs).setXmpFile(new File(firstPath)).setOutputFile(new File(concat)).setJpegFile(new File(secondPath)).build();
        try {
            // The command runs synchronously on the calling thread before the result is built.
            build.call();
            Object[] logArgs = new Object[1];
            logArgs[0] = concat;
            // All of secondInfo's fields are copied first, then format and path are overridden, so
            // the returned info describes the combined file.
            ProtoBuilder builder = (ProtoBuilder) MediaInfo.DEFAULT_INSTANCE.newBuilderForType();
            ProtoBuilder merged = (ProtoBuilder) builder.mergeFrom(secondInfo);
            merged.setFormat(MediaFormat3.MICROVIDEO);
            merged.setFilePath(concat);
            return Futures.immediateFuture((MediaInfo) ((GeneratedMessageLite) merged.build()));
        } catch (Exception e) {
            L.e("links.moment.renderer", "Failed to build a microvideo");
            throw e;
        } finally {
            cleanUp(firstFuture);
            cleanUp(secondFuture);
        }
    }

    /** Builds an HTTP Basic authorization header value. */
    public static String basicAuth(String str, String str2) {
        try {
            // User and password are joined with a colon and base64-encoded as ISO-8859-1 bytes;
            // for example, "a" and "b" give "Basic YTpi".
            return "Basic " + BaseEncoding.base64().encode((str + ":" + str2).getBytes("ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError();
        }
    }

    /**
     * Throws any Throwable unwrapped. The cast to T is erased, so checked exceptions need not be
     * declared, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
