/*
 * Describes one JPEG segment by its marker, offset and length within a byte array. A separate
 * static helper writes MicroVideo properties into an XMP metadata object.
 */
package unnamed;

import com.google.common.base.Preconditions;

public class JpegSegment {
    public final int length;
    public final byte[] data;
    public final int offset;
    public final int marker;

    /**
     * Registers the GCamera namespace prefix before setting any property, sets MicroVideo to 1
     * along with the given version, offset and timestamp, and returns the same metadata object it
     * received.
     */
    public static XmpMetadata writeMicroVideoXmp(XmpMetadata metadata, int version, int videoOffset, long presentationTimestampUs) throws XmpException {
        XmpSerializer.schemaRegistry.registerNamespace("http://ns.google.com/photos/1.0/camera/", "GCamera");
        metadata.setPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MicroVideo", 1);
        metadata.setPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MicroVideoVersion", version);
        metadata.setPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MicroVideoOffset", videoOffset);
        metadata.setPropertyLong("http://ns.google.com/photos/1.0/camera/", "MicroVideoPresentationTimestampUs", presentationTimestampUs);
        return metadata;
    }

    public JpegSegment(byte[] data, int marker, int offset, int length) {
        Preconditions.checkArgument(offset >= 0, "offset must be >= 0");
        Preconditions.checkArgument(length > 0, "length must be > 0");
        Preconditions.checkArgument(length <= data.length, "length exceeds data length");
        // The array is stored by reference, not copied, so later writes to it show through this
        // segment.
        this.data = data;
        this.marker = marker;
        this.offset = offset;
        this.length = length;
    }

    public boolean isStartOfScan() {
        // 218 is 0xDA, the JPEG Start of Scan marker.
        return this.marker == 218;
    }

    public int getTotalLength() {
        // JPEG's segment length field does not count the two marker bytes, so 2 is added; for
        // example, length 16 gives 18.
        return this.length + 2;
    }
}
