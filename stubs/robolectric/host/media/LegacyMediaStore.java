// Stand-in for the phone's media store as apps of target SDK 28 see it (Robolectric's own fakes the newer one, which refuses _data): rows of the values inserted, each under its table's uri and id; a table's query lists its rows.
package host.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LegacyMediaStore extends ContentProvider {
  private final Map<Uri, ContentValues> rows = new LinkedHashMap<>();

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
  public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
    ContentValues values = rows.get(uri);
    if (values == null) {
      // A table: its rows, in the projection's columns.
      MatrixCursor table = new MatrixCursor(projection == null ? new String[0] : projection);
      for (Map.Entry<Uri, ContentValues> entry : rows.entrySet()) {
        if (entry.getKey().equals(ContentUris.withAppendedId(uri, ContentUris.parseId(entry.getKey())))) {
          List<Object> row = new ArrayList<>();
          for (String column : table.getColumnNames()) {
            row.add(column.equals("_id") ? ContentUris.parseId(entry.getKey()) : entry.getValue().get(column));
          }
          table.addRow(row);
        }
      }
      return table;
    }
    List<String> columns = new ArrayList<>(values.keySet());
    columns.add(0, "_id");
    MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
    List<Object> row = new ArrayList<>();
    row.add(ContentUris.parseId(uri));
    for (String column : columns.subList(1, columns.size())) {
      row.add(values.get(column));
    }
    cursor.addRow(row);
    return cursor;
  }

  @Override
  public synchronized String getType(Uri uri) {
    ContentValues values = rows.get(uri);
    return values == null ? null : values.getAsString("mime_type");
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
