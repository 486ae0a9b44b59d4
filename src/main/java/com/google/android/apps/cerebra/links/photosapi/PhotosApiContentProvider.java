// Read-only provider through which a gallery app asks about this app's exported moments: calls, queries and files, each routed by name.
package com.google.android.apps.cerebra.links.photosapi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.content.res.AssetFileDescriptor;

import java.io.FileNotFoundException;
import java.util.Map;

import unnamed.BooleanConfig;
import unnamed.IconAssetProvider;
import unnamed.LinkUriParser;
import unnamed.MomentRequests;
import unnamed.PhotosApiInjector;

public class PhotosApiContentProvider extends ContentProvider {
  /** Answers ContentProvider.call for one method name. */
  public interface CallRoute {
    Bundle call(String arg, Bundle extras);
  }

  /** Answers queries whose first path segment is its route name. */
  public interface QueryRoute {
    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);
  }

  /** Method name to CallRoute ("version"). */
  public Map callRoutes;
  /** Route name to QueryRoute ("type", "data", "discover"). */
  public Map queryRoutes;
  /** Route name to IconAssetProvider ("icon"). */
  public Map fileRoutes;
  /** While off, the provider answers nothing. */
  public BooleanConfig enableApiConfig;

  @Override
  public boolean onCreate() {
    // Injection waits for the first request: the application's component may not exist yet.
    return true;
  }

  private synchronized boolean isEnabled() {
    if (callRoutes == null) {
      ((PhotosApiInjector) MomentRequests.getComponent(getContext())).inject(this);
    }
    return enableApiConfig.isEnabled();
  }

  private static String routeName(Uri uri) {
    return LinkUriParser.getFirstPathSegment(uri);
  }

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    if (!isEnabled()) {
      return null;
    }
    CallRoute route = (CallRoute) callRoutes.get(method);
    return route == null ? null : route.call(arg, extras);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    if (!isEnabled()) {
      return null;
    }
    QueryRoute route = (QueryRoute) queryRoutes.get(routeName(uri));
    return route == null ? null : route.query(uri, projection, selection, selectionArgs, sortOrder);
  }

  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    IconAssetProvider route = isEnabled() ? (IconAssetProvider) fileRoutes.get(routeName(uri)) : null;
    if (route == null) {
      throw new FileNotFoundException(uri.toString());
    }
    return route.openIconAsset(uri, mode);
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("read-only");
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("read-only");
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("read-only");
  }
}
