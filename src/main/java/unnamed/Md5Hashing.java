/*
 * Maps a string to a Long by hashing its UTF-8 bytes with MD5 and keeping the first 8 of the 16
 * digest bytes. Null or blank input (such as "  ") gives null instead of a hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Hashing {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static Long hashToLong(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(str.getBytes(UTF8));
            // ByteBuffer reads big-endian by default, so digest bytes 0 to 7 become the long, with
            // byte 0 the most significant.
            return ByteBuffer.wrap(messageDigest.digest()).getLong();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is rethrown unchecked instead of
            // being declared.
            throw new RuntimeException(e);
        }
    }
}
