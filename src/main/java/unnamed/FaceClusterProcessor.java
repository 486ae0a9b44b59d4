/*
 * Fetches server face clusters and turns their items into face thumbnails and representative
 * subsets. processCluster sends a ClusterRequest through client and hands the response to
 * ClusterItemFetcher on executor, mapping non-fatal PhotosFetchException failures to the given
 * stats builder. cropFace downloads a widened crop of each face, and cropFaceSafely turns its
 * failures into null. findRepresentativeFaces picks a time-spread subset, and the two batch
 * helpers gather results into TrackingStatsBatch messages.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.collect.Iterables;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/** A processor that can fetch and crop face clusters delivered by the server. */
public final class FaceClusterProcessor {

  public final PhotosClient client;

  public final ListeningExecutorService executor;

  // Square root of 2
  private static final double SQRT_2 = Math.sqrt(2.0);

  public FaceClusterProcessor(PhotosClient client, ListeningExecutorService executor) {
    this.client = client;
    this.executor = executor;
  }

  /** Returns all items of the PERSON clusters in a UserClustersResponse. */
  public static final List collectPersonItems(UserClustersResponse response) {
    List persons = new ArrayList();

    for (Cluster cluster : (Iterable<Cluster>) response.clusters) {
      ClusterType clusterType = ClusterType.forNumber(cluster.itemCount);
      if (clusterType == null) {
        clusterType = ClusterType.UNRECOGNIZED;
      }

      // The type number comes from itemCount, and a number with no matching constant is treated as
      // UNRECOGNIZED; every type except PERSON is logged as unknown and its items are skipped.
      if (clusterType == ClusterType.PERSON) {
        persons.addAll(cluster.items);
      } else {
        ClusterType clusterType2 = ClusterType.forNumber(cluster.itemCount);
        if (clusterType2 == null) {
          clusterType2 = ClusterType.UNRECOGNIZED;
        }
        String str = String.valueOf(clusterType2);
        L.w(
            "links.ffimport.photosclient",
            new StringBuilder(
                str.length() + 21)
                    .append("Unknown cluster type ")
                    .append(str)
                    .toString());
      }
    }

    return persons;
  }

  /**
   * Requests a cluster and fetches its items. If the items cannot be fetched, the future resolves
   * to the given builder unless the response is fatal.
   */
  final ListenableFuture processCluster(FaceClusterSelector selector, ClusterItem item, String themeName, ProtoBuilder aggregatedTrackingStatsBuilder) {
    // Falls back to the default ThemeConfig's name when titleInfo is null.
    String themeStr;
    if (item.titleInfo == null) {
      themeStr = ThemeConfig.DEFAULT_INSTANCE.name;
    } else {
      themeStr = item.titleInfo.name;
    }

    ProtoBuilder clusterRequestBuilder = ((ProtoBuilder) ClusterRequest.DEFAULT_INSTANCE.newBuilderForType())
        .setThemeConfig(item.titleInfo == null ? ThemeConfig.DEFAULT_INSTANCE : item.titleInfo)
        .setPageSize(100);

    ProtoBuilder documentBuilder = ((ProtoBuilder) Document.DEFAULT_INSTANCE.newBuilderForType())
        .addLayout(((ProtoBuilder) Layout2.DEFAULT_INSTANCE.newBuilderForType())
            .setEmptyMessage(EmptyMessage3.DEFAULT_INSTANCE))
        .addLayout(((ProtoBuilder) Layout2.DEFAULT_INSTANCE.newBuilderForType())
            .setEmptyMessage(EmptyMessage3.DEFAULT_INSTANCE));
    ProtoBuilder pageBuilder = ((ProtoBuilder) Page.DEFAULT_INSTANCE.newBuilderForType())
        .setCategoryTag(ExploreCategoryTag.defaultInstance);

    // Set the extension on the Fill builder.
    ExtensionBuilder fillBuilder = (ExtensionBuilder) Fill.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedExtension rawExtension = ExtensionConstants.EXTENSION;
    ExtensionConstants extensionValue = ExtensionConstants.DEFAULT_INSTANCE;
    // The extension must belong to Fill. Any other containing type throws
    // IllegalArgumentException.
    // The builder's instance is copied before mutation, so the built default stays untouched.
    // An immutable field set is cloned before setField, so shared extensions are never written.
    fillBuilder.setExtension(rawExtension, extensionValue);

    ProtoBuilder requestBuilder = clusterRequestBuilder.setDocument(documentBuilder
        .setPage(pageBuilder.setFill(fillBuilder))
        .setDecoration(((ProtoBuilder) Decoration.DEFAULT_INSTANCE.newBuilderForType())
            .setTextStyle(((ProtoBuilder) TextStyle.DEFAULT_INSTANCE.newBuilderForType())
                .setStyleCategoryTag(ExploreCategoryTag.defaultInstance)
                .setBold(true)
                .setItalic(true))));

    if (themeName != null) {
      requestBuilder.setThemeName(themeName);
    }

    ClusterRequest request = (ClusterRequest) (GeneratedMessageLite) requestBuilder.build();

    ListenableFuture responseFuture = this.client.fetchCluster(request);

    // When the response arrives, it goes to ClusterItemFetcher, which runs on executor.
    ListenableFuture fetchedFuture = Futures.transformAsync(responseFuture, new ClusterItemFetcher(this, selector, themeStr, item, themeName, aggregatedTrackingStatsBuilder), this.executor);

    // Only PhotosFetchException is caught. A FATAL response code is rethrown so the future fails;
    // any other code is logged and the future resolves to aggregatedTrackingStatsBuilder as passed
    // in.
    return Futures.catchingAsync(fetchedFuture, PhotosFetchException.class, input -> {
      PhotosFetchException ex = (PhotosFetchException) input;
      if (ex.response.code == PhotosResponseCode.FATAL.code) {
        throw ex;
      }
      L.w("links.ffimport.photosclient", "Skipping remainder of cluster with unfetchable items due to response %s", ex.response);
      return Futures.immediateFuture(aggregatedTrackingStatsBuilder);
    }, this.executor);
  }

  /**
   * Returns a copy of trackingStats with a JPEG thumbnail of a widened crop around the face and
   * the face box in bitmap pixels; URL, download and decode failures all surface as IOException.
   */
  private final TrackingStats cropFace(TrackingStats trackingStats) throws IOException {
      int faceLeft = trackingStats.frameCount;
      int faceTop = trackingStats.droppedCount;
      int faceWidth = trackingStats.width;
      int faceHeight = trackingStats.height;
      int imageWidth = trackingStats.rotation;
      int imageHeight = trackingStats.count;
      // Enlarge the face box by a factor of sqrt(2) around its center.
      int expandedWidth = (int) (faceWidth * SQRT_2);
      int expandedHeight = (int) (faceHeight * SQRT_2);
      // Example: a 100 x 100 face at (200, 300) widens to 141 and shifts by (141 - 100) / 2 = 20
      // to (180, 280), so it stays centred.
      int expandedLeft = faceLeft - (expandedWidth - faceWidth) / 2;
      int expandedTop = faceTop - (expandedHeight - faceHeight) / 2;
      // Right and bottom are left + size - 1, so width() is one below the widened size: right is
      // 320 and width() is 140 in the example.
      Rect cropRect = clampRect(new Rect(expandedLeft, expandedTop, expandedWidth + expandedLeft - 1, expandedHeight + expandedTop - 1), imageWidth, imageHeight);
      int cropLeft = cropRect.left;
      int cropTop = cropRect.top;
      int cropWidth = cropRect.width();
      int cropHeight = cropRect.height();
      // With a 1000 x 1000 image the example gives left 0.18 and right (180 + 140) / 1000 = 0.32.
      float relLeft = (float) cropLeft / trackingStats.rotation;
      float relTop = (float) cropTop / trackingStats.count;
      float relRight = (float) (cropLeft + cropWidth) / trackingStats.rotation;
      float relBottom = (float) (cropTop + cropHeight) / trackingStats.count;
      // Each fraction becomes four lowercase hex digits on a 0..65535 scale, in left, top, right,
      // bottom order: 0.5 gives 7fff and 1.0 gives ffff.
      String cropParam = String.format("fcrop64=1,%04x%04x%04x%04x", Integer.valueOf((int) (relLeft * 65535.0f)),
          Integer.valueOf((int) (relTop * 65535.0f)), Integer.valueOf((int) (relRight * 65535.0f)),
          Integer.valueOf((int) (relBottom * 65535.0f)));
      // rawData is decoded with the platform default charset; a malformed URL throws
      // MalformedURLException, which is an IOException.
      URL url = new URL(String.format("%s=h180-no-v0-rj-%s", new String(trackingStats.rawData.toByteArray()), cropParam));
      Bitmap bitmap = null;
      try {
          bitmap = downloadBitmap(url);
          if (bitmap == null) {
              throw new IOException("Image could not be decoded");
          }
          int bitmapWidth = bitmap.getWidth();
          int bitmapHeight = bitmap.getHeight();
          // Maps crop pixels to bitmap pixels through the longer side of each: a 140 x 140 crop
          // returned as 280 x 280 gives 2.0.
          float scale = (float) Math.max(bitmapWidth, bitmapHeight) / Math.max(cropWidth, cropHeight);
          // The face's offset inside the crop is scaled too: (200 - 180) * 2 = 40, so the example
          // face box spans (40, 40) to (239, 239) before it is clamped to the bitmap.
          int scaledLeft = (int) ((faceLeft - cropLeft) * scale);
          int scaledTop = (int) ((faceTop - cropTop) * scale);
          Rect faceRect = clampRect(new Rect(scaledLeft, scaledTop, (int) (faceWidth * scale) + scaledLeft - 1, (int) (faceHeight * scale) + scaledTop - 1), bitmapWidth, bitmapHeight);
          int faceRectLeft = faceRect.left;
          int faceRectTop = faceRect.top;
          int faceRectWidth = faceRect.width();
          int faceRectHeight = faceRect.height();
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
          // mergeFrom copies every input field first, so only the thumbnail, crop box and bitmap
          // size differ from trackingStats.
          return (TrackingStats) (GeneratedMessageLite) ((ProtoBuilder) ((ProtoBuilder) TrackingStats.DEFAULT_INSTANCE.newBuilderForType()).mergeFrom((GeneratedMessageLite) trackingStats)).setThumbnailData(ByteString.copyFrom(byteArrayOutputStream.toByteArray())).setCropLeft(faceRectLeft).setCropTop(faceRectTop).setCropWidth(faceRectWidth).setCropHeight(faceRectHeight).setImageWidth(bitmapWidth).setImageHeight(bitmapHeight).build();
      } finally {
          // Runs after the return value, JPEG bytes included, has been built, and also on any
          // exception, so a decoded bitmap is always recycled.
          if (bitmap != null) {
              bitmap.recycle();
          }
      }
  }

  /**
   * Returns a Rect clamped to the size of the source image.
   *
   * @param src The source image rectangle.
   * @param width The width of the source image.
   * @param height The height of the source image.
   *
   * @return A Rect that is constrained to the given source dimensions.
   */
  private static Rect clampRect(Rect src, int width, int height) {
    // Works on a copy. Example with width 100: (120, 5, 130, 50) gets left 99 and keeps a positive
    // width, then right is cut to 99, which leaves a zero-width box on the last column.
    Rect rect = new Rect(src);

    // Clamp the origin into [0, width).
    rect.left = Math.max(Math.min(src.left, width - 1), 0);
    rect.top = Math.max(Math.min(src.top, height - 1), 0);

    // Clamp the far corner into [0, width).
    if (rect.width() <= 0) {
      // A right edge at or left of the clamped left edge collapses the box to zero width before
      // the upper cap is applied; bottom follows the same rule.
      rect.right = rect.left;
    }
    if (rect.right >= width) {
      rect.right = width - 1;
    }
    if (rect.height() <= 0) {
      rect.bottom = rect.top;
    }
    if (rect.bottom >= height) {
      rect.bottom = height - 1;
    }

    return rect;
  }

  /**
   * Returns null when BitmapFactory cannot decode the data. The stream is closed either way, and
   * errors from opening it propagate as IOException.
   */
  private static Bitmap downloadBitmap(URL url) throws IOException {
      InputStream openStream = null;
      try {
          openStream = url.openStream();
          return BitmapFactory.decodeStream(openStream);
      } finally {
          if (openStream != null) {
              openStream.close();
          }
      }
  }

  /**
   * Drops null elements, such as the null cropFaceSafely returns for a failed crop, and keeps the
   * rest in list order.
   */
  static final TrackingStatsBatch toTrackingStatsBatch(List list) {
    ProtoBuilder builder = (ProtoBuilder) TrackingStatsBatch.DEFAULT_INSTANCE.newBuilderForType();
    builder.addAllEntries(Iterables.filter((Iterable) list, item -> Objects.nonNull(item)));
    return (TrackingStatsBatch) (GeneratedMessageLite) builder.build();
  }

  /**
   * onItemProcessed sits in finally, so it runs once per call whether the crop succeeds, returns
   * null on IOException, or throws anything else.
   */
  final TrackingStats cropFaceSafely(TrackingStats trackingStats, int index, ProgressCallback progressCallback, int inProgress) {
    TrackingStats cropped;
    try {
      cropped = cropFace(trackingStats);
      (new Object[1])[0] = index;
    } catch (IOException e) {
      (new Object[1])[0] = index;
      return null;
    } finally {
      progressCallback.onItemProcessed(inProgress);
    }
    return cropped;
  }

  /**
   * Prefers the top weight in each distinct time bucket, then the top weights overall, and appends
   * the chosen entries to builder in their original order.
   */
  static final ProtoBuilder findRepresentativeFaces(FaceClusterSelector selector, ProtoBuilder builder) {
      if (selector.items.getEntriesCount() < selector.config.minRepresentatives) {
        new StringBuilder(76).append("Not enough faces in that cluster to select ").append(selector.config.minRepresentatives).append(" representative faces.");
        return builder;
      } else {
        new StringBuilder(82).append("FindRepresentativeFaces: ").append(selector.itemCount).append(" (").append(selector.items.getEntriesCount()).append(") -> ").append(selector.representativeCount).append(" representatives.");

    // One candidate per entry, holding its list index, its weight as score, and a time bucket
    // counted from the first entry's timestamp.
    ArrayList faces = new ArrayList(selector.items.getEntriesCount());
    long startMicros = 0;
    for (int i = 0; i < selector.items.getEntriesCount(); i++) {
      TrackingStats item = (TrackingStats) selector.items.getEntries(i);

      FaceCandidate face = new FaceCandidate();
      face.index = i;
      face.score = item.weight;
      if (i == 0) {
        startMicros = item.timestampMicros;
        face.bucket = 0;
      } else {
        // Float division truncated toward zero. With a duration of 3, entries 7 before and 7 after
        // the first get buckets 2 and -2, and any entry less than 3 away shares bucket 0 with the
        // first.
        face.bucket = (int)((float)(startMicros - item.timestampMicros) / (float)selector.config.minGapMicros.duration);
      }

      faces.add(face);
    }

    // Reversing the stable ascending sort gives descending score, and equal scores end up with the
    // later entry first.
    Collections.sort(faces, FaceScoreComparator.INSTANCE);
    Collections.reverse(faces);

    // Take the highest-scoring face of each time bucket first.
    HashSet chosenBuckets = new HashSet();
    TreeSet selected = new TreeSet();

    int count = 0;
    Iterator iter = faces.iterator();
    while (iter.hasNext()) {
      FaceCandidate next = (FaceCandidate)iter.next();
      if (!chosenBuckets.contains(next.bucket)) {
        chosenBuckets.add(next.bucket);
        selected.add(next.index);
        count++;
      }

      // With more buckets than representativeCount, the lowest-scoring buckets get no face.
      if (count == selector.representativeCount) {
        break;
      }
    }

    // If that is not enough, fill up with the remaining highest-scoring faces.
    if (count != selector.representativeCount) {
      // Tops up with faces not yet taken, best first; with fewer entries than representativeCount,
      // every entry ends up selected.
      iter = faces.iterator();
      while (iter.hasNext()) {
        FaceCandidate next = (FaceCandidate)iter.next();
        if (!selected.contains(next.index)) {
          selected.add(next.index);
          count++;
        }

        if (count == selector.representativeCount) {
          break;
        }
      }
    }

    // Add the selected faces in their original order.
    iter = selected.iterator();
    // TreeSet iteration is ascending, which restores the order of selector.items.
    while (iter.hasNext()) {
      int index = (Integer)iter.next();
      builder.addEntries((TrackingStats) selector.items.getEntries(index));
    }

    return builder;
      }
  }

  /**
   * Concatenates each batch's entries in list order; an empty list gives an empty batch.
   */
  static final TrackingStatsBatch mergeBatches(List list) {
    ProtoBuilder builder = (ProtoBuilder) TrackingStatsBatch.DEFAULT_INSTANCE.newBuilderForType();
    for (TrackingStatsBatch batch : (List<TrackingStatsBatch>) list) {
      builder.addAllEntries(batch.entries);
    }
    return (TrackingStatsBatch) (GeneratedMessageLite) builder.build();
  }
}
