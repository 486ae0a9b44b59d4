// "data" route of PhotosApiContentProvider: how a gallery shows this app's moment type (label, icon, whether to badge items).
package com.google.android.apps.cerebra.links.photosapi.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;

import unnamed.BooleanConfig;
import unnamed.IconType;

public class SpecialTypeDataQueryHandler implements PhotosApiContentProvider.QueryRoute {
  public static final String[] COLUMNS = {"special_type_id", "label", "icon_uri", "show_badge"};

  public final Context context;
  public BooleanConfig enableBadgingConfig;

  public SpecialTypeDataQueryHandler(Context context) {
    this.context = context;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // One row for the single moment type, whatever the query's uri, projection or selection.
    MatrixCursor cursor = new MatrixCursor(COLUMNS);
    Uri iconUri = new Uri.Builder().scheme("content").authority(context.getString(R.string.icon_provider_authority))
        .appendPath("icon").appendPath(IconType.BADGE.value).build();
    cursor.addRow(new Object[] {
        SpecialTypeIdQueryHandler.MOMENT_TYPE_ID,
        context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(),
        iconUri.toString(),
        enableBadgingConfig.isEnabled() ? 1 : 0});
    return cursor;
  }
}
