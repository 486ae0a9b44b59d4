// "type" route of PhotosApiContentProvider: which of the given media files (selection arguments: paths) are moments this app exported.
package com.google.android.apps.cerebra.links.photosapi.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;

import java.io.File;
import java.io.IOException;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.DeviceState;
import unnamed.PathUtil;

public class SpecialTypeIdQueryHandler implements PhotosApiContentProvider.QueryRoute {
  /** The special type every exported moment has. */
  public static final String MOMENT_TYPE_ID = "moment";
  public static final String[] COLUMNS = {"path", "special_type_id"};

  public final Context context;
  public final PathUtil pathUtil;
  public AnalyticsReporter analyticsReporter;

  public SpecialTypeIdQueryHandler(Context context, PathUtil pathUtil) {
    this.context = context;
    this.pathUtil = pathUtil;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Reported per request, even when no paths are given.
    analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_PHOTOS_API_SPECIAL_TYPE_ID_REQUEST, null);
    MatrixCursor cursor = new MatrixCursor(COLUMNS);
    // Null selection args yield an empty cursor rather than an error.
    if (selectionArgs == null) {
      return cursor;
    }
    // Both sides are canonical, so a path such as "/out/../out/a.mp4" still matches an export
    // folder "/out"; files in subfolders of it do not match.
    File outputDirectory = canonical(pathUtil.getOutputDirectory());
    for (String path : selectionArgs) {
      // A null path, or a bare name such as "a.mp4" that has no parent, is skipped.
      File parent = path == null ? null : new File(path).getParentFile();
      // Only files written straight into the export folder are moments.
      if (parent != null && canonical(parent).equals(outputDirectory)) {
        // The path goes back exactly as the caller gave it, so rows match its inputs; a path given
        // twice gives two rows.
        cursor.addRow(new Object[] {path, MOMENT_TYPE_ID});
      }
    }
    return cursor;
  }

  private static File canonical(File file) {
    try {
      return file.getCanonicalFile();
    } catch (IOException e) {
      // When resolving fails, the absolute path is still compared, so the check goes on without
      // symlink or ".." resolution.
      return file.getAbsoluteFile();
    }
  }
}
