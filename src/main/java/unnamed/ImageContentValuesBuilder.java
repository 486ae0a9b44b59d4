/*
 * Collects an image's file, MIME type, capture time and title, checking each setter's argument at
 * once, then turns them into media store column values. build throws IllegalStateException if any
 * of the four is still unset.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Builder for {@link ContentValues}s that describe an image. */
public final class ImageContentValuesBuilder {
  /**
   * Set directly, with no setter; build reads the path, size, name and modification time from it.
   */
  public File file = null;
  private MimeType mimeType = null;
  /**
   * -1 marks the value as unset; setTimeTaken only accepts values above 0.
   */
  private long timeTaken = -1;
  private String title = null;

  public final ImageContentValuesBuilder setMimeType(MimeType mimeType) {
    if (!MimeType.imageTypes.contains(mimeType)) {
      throw new IllegalArgumentException("MIME type must be image");
    }
    this.mimeType = mimeType;
    return this;
  }

  public final ImageContentValuesBuilder setTimeTaken(long timeTaken) {
    if (timeTaken <= 0) {
      throw new IllegalArgumentException(new StringBuilder(45).append("Invalid image taken time ").append(timeTaken).toString());
    }
    this.timeTaken = timeTaken;
    return this;
  }

  public final ImageContentValuesBuilder setTitle(String title) {
    if (TextUtils.isEmpty(title)) {
      throw new IllegalArgumentException("Empty image title");
    }
    this.title = title;
    return this;
  }

  public final ContentValues build() {
    if (file == null) throw new IllegalStateException("Image file is not set.");
    if (mimeType == null) throw new IllegalStateException("Image MIME type is not set.");
    if (timeTaken <= 0) throw new IllegalStateException("Image time taken is not set.");
    if (title == null) throw new IllegalStateException("Image title is not set.");
    ContentValues contentValues = new ContentValues();
    contentValues.put("media_type", 1);
    contentValues.put("_data", file.getAbsolutePath());
    contentValues.put("_size", file.length());
    contentValues.put("_display_name", file.getName());
    contentValues.put("title", title);
    // Capture time arrives in milliseconds: date_added and date_modified are stored in seconds, so
    // 1500000 ms becomes 1500, while datetaken keeps milliseconds.
    contentValues.put("date_added", TimeUnit.MILLISECONDS.toSeconds(timeTaken));
    contentValues.put("date_modified", TimeUnit.MILLISECONDS.toSeconds(file.lastModified()));
    contentValues.put("mime_type", mimeType.value);
    contentValues.put("datetaken", timeTaken);
    return contentValues;
 }
}
