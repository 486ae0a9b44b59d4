package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class JpegXmpWriter {

    public static boolean writeJpeg(List segments, OutputStream stream, XmpMetadata metaData) {
        List newSegments = insertXmpSegment(segments, metaData);
        if (newSegments == null) return false;
        try {
            stream.write(255);
            stream.write(216);
            Iterator it = newSegments.iterator();
            while (true) {
                JpegSegment segment;
                if (!it.hasNext()) return true;
                segment = (JpegSegment) it.next();
                stream.write(255);
                stream.write(segment.marker);
                if (!segment.isStartOfScan()) {
                    int high = segment.getTotalLength() >> 8;
                    int low = segment.getTotalLength() & 0xFF;
                    stream.write(high);
                    stream.write(low);
                }
                stream.write(segment.data, segment.offset, segment.length);
            }
        } catch (IOException e) {
            Log.w("XmpUtil", "Exception thrown while writing jpeg file", e);
            return false;
        }
    }

    private static List insertXmpSegment(List segments, XmpMetadata metaData) {
        if (segments == null || segments.size() <= 1) {
            return null;
        }
        byte[] xmpBytes;
        try {
            XmpOptions options = new XmpOptions();
            options.setOption(64, true);
            options.setOption(16, true);
            xmpBytes = XmpSerializer.serialize(metaData, options);
        } catch (XmpException e) {
            Log.w("XmpUtil", "Exception thrown while inserting xmp section", e);
            return null;
        }
        if (xmpBytes.length > 65502) {
            return null;
        }
        byte[] segmentBytes = new byte[xmpBytes.length + 29];
        System.arraycopy("http://ns.adobe.com/xap/1.0/\u0000".getBytes(StandardCharsets.UTF_8), 0, segmentBytes, 0, 29);
        System.arraycopy(xmpBytes, 0, segmentBytes, 29, xmpBytes.length);
        JpegSegment xmpSegment = new JpegSegment(segmentBytes, 225, 0, segmentBytes.length);
        int xmpIndex = -1;
        for (int i = 0; i < segments.size(); i++) {
            if (((JpegSegment) segments.get(i)).marker == 225 && isXmpSegment((JpegSegment) segments.get(i))) {
                xmpIndex = i;
                break;
            }
        }
        if (xmpIndex >= 0) {
            segments.set(xmpIndex, xmpSegment);
        } else {
            List newSegments = new ArrayList();
            boolean isFirstMarker = ((JpegSegment) segments.get(0)).marker == 225;
            int index = isFirstMarker ? 1 : 0;
            newSegments.addAll(segments.subList(0, index));
            newSegments.add(xmpSegment);
            newSegments.addAll(segments.subList(index, segments.size()));
            segments = newSegments;
        }
        return segments;
    }

    private static boolean isXmpSegment(JpegSegment segment) {
        if (segment.length < 29) return false;
        try {
            byte[] headerBytes = new byte[29];
            System.arraycopy(segment.data, segment.offset, headerBytes, 0, 29);
            if (new String(headerBytes, "UTF-8").equals("http://ns.adobe.com/xap/1.0/\u0000")) {
                return true;
            }
        } catch (UnsupportedEncodingException e) {
        }
        return false;
    }

    public static List readSegments(JpegSegmentSource stream, boolean shouldReadRest) {
        List result = null;
        try {
            if (stream.read() == 255 && stream.read() == 216) {
                result = new ArrayList();
                while (true) {
                    int start = stream.read();
                    if (start == -1) break;
                    if (start != 255) {
                        return null;
                    }
                    int marker;
                    do {
                        marker = stream.read();
                    } while (marker == 255);
                    if (marker == -1) return null;
                    if (marker == 218) {
                        result.add(stream.readSegment(marker));
                        break;
                    }
                    int lengthHigh = stream.read();
                    int lengthLow = stream.read();
                    if (lengthHigh == -1 || lengthLow == -1) return null;
                    result.add(stream.readSegment((lengthHigh << 8 | lengthLow) - 2, marker));
                }
            }
        } catch (IOException e) {
            Log.w("XmpUtil", "Exception occurred while parsing xmp", e);
            result = null;
        } finally {
            try {
                stream.close();
            } catch (IOException e2) {
                Log.w("XmpUtil", "Exception occurred while closing stream.", e2);
            }
        }
        return result;
    }
}
