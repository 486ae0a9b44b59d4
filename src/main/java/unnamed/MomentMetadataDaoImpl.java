/*
 * Room-backed implementation of MomentMetadataDao over MomentMetadataEntity. insert writes through
 * MomentMetadataInsertAdapter inside a transaction, getMetadata reads one row by key, and getPage
 * joins metadata with interaction rows to return ordered pages of MomentWithSummary. Metadata
 * blobs are decoded through GattConnection and interaction summaries through
 * GattPayload.parseSummary. upsert wraps the base class's read-merge-write in one transaction.
 */
package unnamed;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class MomentMetadataDaoImpl extends MomentMetadataDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    public MomentMetadataDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MomentMetadataInsertAdapter(database);
    }

    @Override
    public final long insert(MomentMetadata momentMetadata) {
        long executeInsert;
        this.database.beginTransaction();
        try {
            executeInsert = this.insertionAdapter.insertAndReturnId(momentMetadata);
            this.database.setTransactionSuccessful();
            return executeInsert;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void upsert(MomentMetadata momentMetadata) {
        // Commits or rolls back the read-merge-write of the base upsert as one unit; the begin and
        // end inside insert nest within this transaction.
        this.database.beginTransaction();
        try {
            super.upsert(momentMetadata);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<MomentWithSummary> getPage(int momentId, long sessionId, int limit) {
        int momentIdIndex;
        int sessionIdIndex;
        int curatedSummaryIndex;
        // The inner join returns only moments that have both a metadata row and an interaction
        // row. Each bound applies to every row on its own: momentId 5 and sessionId 10 select rows
        // with sessionId at least 10 and momentId at least 6, sorted by session and then by
        // moment, with at most limit rows returned.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT MomentMetadataEntity.*, MomentInteractionEntity.momentInteractionSummary FROM MomentMetadataEntity INNER JOIN MomentInteractionEntity ON MomentMetadataEntity.momentId = MomentInteractionEntity.momentId AND MomentMetadataEntity.sessionId = MomentInteractionEntity.sessionId WHERE MomentMetadataEntity.momentId > ? AND MomentMetadataEntity.sessionId >= ? ORDER BY sessionId, momentId LIMIT ?", 3);
        statement.bindLong(1, (long) momentId);
        statement.bindLong(2, sessionId);
        // The bound page size is the caller's limit.
        statement.bindLong(3, (long) limit);
        Cursor cursor = this.database.query(statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query result lacks the
            // column.
            momentIdIndex = cursor.getColumnIndexOrThrow("momentId");
            sessionIdIndex = cursor.getColumnIndexOrThrow("sessionId");
            curatedSummaryIndex = cursor.getColumnIndexOrThrow("curatedMomentSummary");
            int frameSignalsIndex = cursor.getColumnIndexOrThrow("frameSignalsList");
            int interactionSummaryIndex = cursor.getColumnIndexOrThrow("momentInteractionSummary");
            // getCount only sizes the list; the rows are then read with moveToNext, starting from
            // before the first row.
            List<MomentWithSummary> moments = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Metadata is null only when all four metadata columns are null; otherwise it is
                // built and its blobs are decoded.
                MomentMetadata momentMetadata = (cursor.isNull(momentIdIndex) && cursor.isNull(sessionIdIndex) && cursor.isNull(curatedSummaryIndex) && cursor.isNull(frameSignalsIndex)) ? null : new MomentMetadata(cursor.getInt(momentIdIndex), cursor.getLong(sessionIdIndex));
                if (momentMetadata != null) {
                    momentMetadata.curatedMomentSummary = GattConnection.parseCuratedMomentSummary(cursor.getBlob(curatedSummaryIndex));
                    momentMetadata.frameSignalsList = GattConnection.parseFrameSignalsList(cursor.getBlob(frameSignalsIndex));
                }
                MomentWithSummary momentWithSummary = new MomentWithSummary();
                // An unparseable interaction blob leaves momentInteractionSummary null rather than
                // dropping the row.
                momentWithSummary.momentInteractionSummary = GattPayload.parseSummary(cursor.getBlob(interactionSummaryIndex));
                momentWithSummary.metadata = momentMetadata;
                moments.add(momentWithSummary);
            }
            return moments;
        } finally {
            // The cursor is closed and the acquired query released even when reading throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final MomentMetadata getMetadata(int momentId, long sessionId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MomentMetadataEntity WHERE momentId = ? AND sessionId = ? LIMIT 1", 2);
        statement.bindLong(1, (long) momentId);
        statement.bindLong(2, sessionId);
        Cursor cursor = this.database.query(statement);
        try {
            int momentIdIndex = cursor.getColumnIndexOrThrow("momentId");
            int sessionIdIndex = cursor.getColumnIndexOrThrow("sessionId");
            int curatedSummaryIndex = cursor.getColumnIndexOrThrow("curatedMomentSummary");
            int frameSignalsIndex = cursor.getColumnIndexOrThrow("frameSignalsList");
            // moveToFirst fails when no row matches, and null is returned; LIMIT 1 on the unique
            // key gives at most one row.
            MomentMetadata momentMetadata = cursor.moveToFirst() ? new MomentMetadata(cursor.getInt(momentIdIndex), cursor.getLong(sessionIdIndex)) : null;
            if (momentMetadata != null) {
                momentMetadata.curatedMomentSummary = GattConnection.parseCuratedMomentSummary(cursor.getBlob(curatedSummaryIndex));
                momentMetadata.frameSignalsList = GattConnection.parseFrameSignalsList(cursor.getBlob(frameSignalsIndex));
            }
            return momentMetadata;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
