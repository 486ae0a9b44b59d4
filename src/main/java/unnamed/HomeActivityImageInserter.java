/*
 * Registers a JPEG file as a new external image in the media store, and separately lets callers
 * ask the held HomeActivity to refresh its state.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.apps.cerebra.links.home.HomeActivity;

import java.io.File;

/** A utility class for inserting an image into the Media store. */
public class HomeActivityImageInserter {

  /**
   * An empty title or a timeTaken of 0 or less throws IllegalArgumentException from the builder
   * before anything is inserted; the result is whatever ContentResolver.insert returns.
   */
  public static Uri insertImage
      (ContentResolver resolver, File image, String title, long timeTaken) {
    ImageContentValuesBuilder imageContentValuesBuilder = new ImageContentValuesBuilder();
    imageContentValuesBuilder.file = image;
    ContentValues values =
        imageContentValuesBuilder.setTitle(title)
            .setTimeTaken(timeTaken)
            .setMimeType(MimeType.IMAGE_JPEG)
            .build();
    return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }

  public void refreshHome() {
    activity.refreshState();
  }

  public final HomeActivity activity;

  public HomeActivityImageInserter(HomeActivity activity) {
    this.activity = activity;
  }

}
