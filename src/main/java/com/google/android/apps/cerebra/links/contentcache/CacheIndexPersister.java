/*
 * Holds the shared preferences where CacheStore writes its index proto under "cache_store_index"
 * and where CacheStoreInitializer reads it back. Holds a two-way map between in-memory content
 * types and persisted content kinds: saving maps type to kind, and loading uses the inverse.
 */
package com.google.android.apps.cerebra.links.contentcache;

import android.content.SharedPreferences;

import javax.inject.Inject;

import unnamed.ContentKind;
import unnamed.ContentType;
import com.google.common.collect.ImmutableBiMap;

public class CacheIndexPersister {

  /**
   * Set by injection after construction, so it is null until the injector fills it in.
   */
  @Inject
  public SharedPreferences sharedPreferences;

  /** Maps each cached content type to the content kind stored in the persisted index. */
  public static final ImmutableBiMap contentTypeMap =
      (ImmutableBiMap) new ImmutableBiMap.Builder()
          .put(ContentType.RAW_CONTENT, ContentKind.RAW_CONTENT)
          .put(ContentType.TITLE_FRAME, ContentKind.TITLE_FRAME)
          .put(ContentType.MOMENT_DESCRIPTION, ContentKind.MOMENT_DESCRIPTION)
          .put(ContentType.MOMENT_METADATA, ContentKind.MOMENT_METADATA)
          .put(ContentType.CAPTURE_LOG, ContentKind.CAPTURE_LOG)
          .put(ContentType.PLACEHOLDER_IMAGE, ContentKind.PLACEHOLDER_IMAGE)
          .put(ContentType.STABILIZED_SEGMENT_DATA, ContentKind.STABILIZED_SEGMENT_DATA)
          .put(ContentType.MEDIA_HEADER, ContentKind.MEDIA_HEADER)
          .put(ContentType.MEDIA_HEADERS, ContentKind.MEDIA_HEADERS)
          .put(ContentType.ARCHIVE, ContentKind.ARCHIVE)
          .put(ContentType.INTERACTION_SUMMARY, ContentKind.INTERACTION_SUMMARY)
          .put(ContentType.PHYSICAL_CAMERA_PARAMETERS, ContentKind.PHYSICAL_CAMERA_PARAMETERS)
          .build();

  /**
   * Because the map is an ImmutableBiMap, each kind maps back to exactly one type, and a kind with
   * no entry inverts to null.
   */
  @Inject
  public CacheIndexPersister() {}
}
