// Host stand-in for the phone's media store as the app's target (API 28) has it: rows keep the file path (_data) the
// app gives; each insert answers the row's uri, a query of a table lists its rows (SDK 35's fake refuses _data).
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.shadows.ShadowContentResolver;

public final class LegacyMediaStore extends ContentProvider {
  private final Map<Uri, ContentValues> rows = new LinkedHashMap<>();

  /** Serves the media authority to the app from now on. */
  public static void install() {
    LegacyMediaStore store = new LegacyMediaStore();
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
    rows.put(row, new ContentValues(values));
    return row;
  }

  @Override
  public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    List<ContentValues> found = new ArrayList<>();
    for (Map.Entry<Uri, ContentValues> row : rows.entrySet()) {
      if (row.getKey().equals(uri) || uri.equals(row.getKey().buildUpon().path(uri.getPath()).build())
          && row.getKey().getPath().startsWith(uri.getPath() + "/")) {
        found.add(row.getValue());
      }
    }
    List<String> columns = new ArrayList<>();
    if (projection != null) {
      for (String column : projection) {
        columns.add(column);
      }
    } else {
      for (ContentValues values : found) {
        for (String key : values.keySet()) {
          if (!columns.contains(key)) {
            columns.add(key);
          }
        }
      }
    }
    MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
    for (ContentValues values : found) {
      Object[] cells = new Object[columns.size()];
      for (int i = 0; i < cells.length; i++) {
        cells[i] = values.get(columns.get(i));
      }
      cursor.addRow(cells);
    }
    return cursor;
  }

  @Override
  public String getType(Uri uri) {
    ContentValues row = rows.get(uri);
    return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
  }

  @Override
  public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
    return rows.remove(uri) == null ? 0 : 1;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
