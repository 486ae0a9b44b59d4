// "discover" route of PhotosApiContentProvider: tells a gallery where to ask about this app's moments (authority, table, icon).
package com.google.android.apps.cerebra.links.photosapi.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.photosapi.PhotosApiContentProvider;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsReporter;
import unnamed.DeviceState;
import unnamed.DiscoverAuthoritySupplier;
import unnamed.DiscoverIconUriSupplier;
import unnamed.DiscoverTableSupplier;

public class DiscoverQueryHandler implements PhotosApiContentProvider.QueryRoute {
  public static final String[] COLUMNS = {"authority", "table", "icon_uri", "label"};

  public final Context context;
  public AnalyticsReporter analyticsReporter;
  /** This provider's authority. */
  public String discoverAuthority;
  /** The route that describes the moment type. */
  public String discoverTable = "data";

  public DiscoverQueryHandler(Context context) {
    this.context = context;
    // The same authority SpecialTypeDataQueryHandler puts in its icon URIs, read from the string
    // resource.
    this.discoverAuthority = context.getString(R.string.icon_provider_authority);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Every discover request is reported, whatever the query asks for.
    analyticsReporter.report(DeviceState.DEFAULT_INSTANCE, AnalyticsEvent.APP_PHOTOS_API_DISCOVER_REQUEST, null);
    MatrixCursor cursor = new MatrixCursor(COLUMNS);
    // Always exactly one row in COLUMNS order; the uri, projection, selection and sort order are
    // ignored, and the table defaults to "data", the route SpecialTypeDataQueryHandler answers.
    cursor.addRow(new Object[] {
        new DiscoverAuthoritySupplier(this).get(),
        new DiscoverTableSupplier(this).get(),
        new DiscoverIconUriSupplier(context).get().toString(),
        context.getApplicationInfo().loadLabel(context.getPackageManager()).toString()});
    return cursor;
  }
}
