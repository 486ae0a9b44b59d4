/*
 * Completes a fetch future from an image response. It reads the reported rotation, decodes the
 * image bytes, rotates the bitmap back to the nearest multiple of 90 degrees and encodes it again
 * as PNG. An upstream failure or an image that cannot be decoded completes the future with an
 * exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.FutureCallback;

final class RotatingBitmapCallback implements FutureCallback
{

    private final TransferStreamFetcher fetcher;
    private final SettableFuture future;

    RotatingBitmapCallback(TransferStreamFetcher transferstreamfetcher, SettableFuture settablefuture)
    {
        fetcher = transferstreamfetcher;
        future = settablefuture;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        future.setException(throwable);
    }

    @Override
    public final void onSuccess(Object result)
    {
        SensorReading imageresponse = (SensorReading)result;
        float f = imageresponse.ratio;
        Object args[] = new Object[2];
        args[0] = Long.valueOf(fetcher.id);
        args[1] = Float.valueOf(f);
        // Snap the rotation to the nearest multiple of 90 degrees and undo it
        float f1 = 0.0F - 90F * Math.round(f / 90F);
        Object args1[] = new Object[2];
        args1[0] = Long.valueOf(fetcher.id);
        args1[1] = Float.valueOf(f1);
        InputStream inputstream = imageresponse.extra.newInput();
        Bitmap bitmap = BitmapFactory.decodeStream(inputstream);
        if (bitmap == null)
        {
            future.setException(new IOException("Unable to decode image"));
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(f1);
        // Rotates the whole bitmap. Passing true filters the pixels during the transform.
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value of 100, so the rotated pixels are kept
        // exactly.
        bitmap1.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
        // The fetcher gets an in-memory stream over the encoded PNG bytes.
        future.set(new ByteArrayInputStream(bytearrayoutputstream.toByteArray()));
    }
}
