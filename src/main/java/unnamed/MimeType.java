/*
 * Supported media MIME types, each carrying its string form, which toString returns. imageTypes
 * and videoTypes group the constants by kind so callers such as ImageContentValuesBuilder can
 * check a type.
 */
package unnamed;

import java.util.Set;
import com.google.common.collect.ImmutableSet;

/**
 * MIME types of image and video files supported.
 */
public enum MimeType {
  IMAGE_GIF("image/gif"),
  IMAGE_JPEG("image/jpeg"),
  VIDEO_MP4("video/mp4");

  public final String value;

  MimeType(String value) {
    this.value = value;
  }

  public static final Set<MimeType> imageTypes = ImmutableSet.of(IMAGE_GIF, IMAGE_JPEG);

  public static final Set<MimeType> videoTypes = ImmutableSet.of(VIDEO_MP4);

  @Override
  public final String toString() {
    return value;
  }
}
