package com.google.android.apps.cerebra.links.moment.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.PathUtil;

/** Builds gallery output files and intents to view them. */
public class GalleryUtil {
  @ApplicationContext @Inject public Context context;
  @Inject public PathUtil pathUtil;

  /**
   * SimpleDateFormat is not thread-safe, so this shared instance must be used by one thread at a
   * time. Locale.US keeps the digits ASCII whatever the device locale.
   */
  public DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

  @Inject
  public GalleryUtil() {}

  /**
   * The file name has the form GC_yyyyMMdd_HHmmss_<now in millis>.<extension>, where the date part
   * comes from timestampMillis. The millisecond suffix keeps two files with the same capture
   * second apart, but two calls within the same millisecond give the same name.
   */
  public final File createOutputFile(String extension, long timestampMillis) {
    long uniqueIdentifier = new Date().getTime();
    String filename =
        String.format(
            Locale.US, "GC_%s_%d.%s", dateFormat.format(new Date(timestampMillis)), uniqueIdentifier, extension);
    return new File(pathUtil.getOutputDirectory(), filename);
  }

  /**
   * Returns the MIME type of the given {@link Uri} from the content resolver or, for other schemes,
   * from its file extension.
   */
  public final String getMimeType(Uri uri) {
    String mimeType;
    // A null scheme falls through to the extension lookup.
    String scheme = uri.getScheme();
    if ("content".equals(scheme)) { // no need to null check
      // Content handle: ask the content resolver.
      mimeType = context.getContentResolver().getType(uri);
    } else {
      // Not a content handle, try to guess the MIME type from the file extension.
      String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
      mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
    }
    // May be null if the resolver or the extension table has no type for the Uri.
    return mimeType;
  }

  /**
   * Creates a view {@link Intent} for the given {@link Uri} using its MIME type.
   *
   * @return A new {@link Intent}, or {@code null} if MIME type could not be determined.
   */
  public final Intent createViewIntent(Uri uri) {
    Intent intent = null;
    String mimeType = getMimeType(uri);
    if (mimeType == null) {
      L.e("links.moment", "Unable to determine MIME type (Uri not valid?), cannot create gallery Intent");
    } else {
      intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setDataAndType(uri, mimeType);
    }
    // Callers must handle the null result when the MIME type is unknown.
    return intent;
  }
}
