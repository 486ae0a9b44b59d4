package com.google.android.apps.cerebra.links.contentcache;

import android.content.SharedPreferences;

import javax.inject.Inject;

import unnamed.ContentKind;
import unnamed.ContentType;
import unnamed.gjm;
import unnamed.gjn;

/**
 * Holds the shared preferences that CacheStore persists its index into, and the table used to
 * encode content types as stored kinds.
 */
public class CacheIndexPersister {

  @Inject
  public SharedPreferences sharedPreferences;

  /** Maps each cached content type to the content kind stored in the persisted index. */
  public static final gjm contentTypeMap =
      (gjm) new gjn()
          .a(ContentType.RAW_CONTENT, ContentKind.RAW_CONTENT)
          .a(ContentType.TITLE_FRAME, ContentKind.TITLE_FRAME)
          .a(ContentType.MOMENT_DESCRIPTION, ContentKind.MOMENT_DESCRIPTION)
          .a(ContentType.MOMENT_METADATA, ContentKind.MOMENT_METADATA)
          .a(ContentType.CAPTURE_LOG, ContentKind.CAPTURE_LOG)
          .a(ContentType.PLACEHOLDER_IMAGE, ContentKind.PLACEHOLDER_IMAGE)
          .a(ContentType.STABILIZED_SEGMENT_DATA, ContentKind.STABILIZED_SEGMENT_DATA)
          .a(ContentType.MEDIA_HEADER, ContentKind.MEDIA_HEADER)
          .a(ContentType.MEDIA_HEADERS, ContentKind.MEDIA_HEADERS)
          .a(ContentType.ARCHIVE, ContentKind.ARCHIVE)
          .a(ContentType.INTERACTION_SUMMARY, ContentKind.INTERACTION_SUMMARY)
          .a(ContentType.PHYSICAL_CAMERA_PARAMETERS, ContentKind.PHYSICAL_CAMERA_PARAMETERS)
          .a();

  @Inject
  public CacheIndexPersister() {}
}
