/*
 * Reads and writes single MomentInteractionEntity rows. insert goes through
 * MomentInteractionInsertAdapter inside a transaction. getInteraction looks a row up by its
 * composite key and decodes the summary blob with GattPayload.parseSummary.
 */
package unnamed;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class MomentInteractionDao {
    public RoomDatabase database;
    public EntityInsertionAdapter insertionAdapter;

    public MomentInteractionDao(RoomDatabase database) {
        this();
        this.database = database;
        this.insertionAdapter = new MomentInteractionInsertAdapter(database);
    }

    /**
     * Leaves database and insertionAdapter null; both must be assigned before insert or
     * getInteraction is called.
     */
    public MomentInteractionDao() {
    }

    /**
     * The adapter uses INSERT OR REPLACE, so an existing row with the same key is replaced. The
     * commit happens only if insertion returns without throwing, and endTransaction runs either
     * way.
     */
    public long insert(MomentInteraction momentInteraction) {
        long executeInsert;
        this.database.beginTransaction();
        try {
            executeInsert = this.insertionAdapter.insertAndReturnId(momentInteraction);
            this.database.setTransactionSuccessful();
            return executeInsert;
        } finally {
            this.database.endTransaction();
        }
    }

    public MomentInteraction getInteraction(int momentId, long sessionId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM MomentInteractionEntity WHERE momentId = ? AND sessionId = ? LIMIT 1", 2);
        statement.bindLong(1, (long) momentId);
        statement.bindLong(2, sessionId);
        Cursor cursor = this.database.query(statement);
        try {
            int momentIdIndex = cursor.getColumnIndexOrThrow("momentId");
            int sessionIdIndex = cursor.getColumnIndexOrThrow("sessionId");
            int summaryIndex = cursor.getColumnIndexOrThrow("momentInteractionSummary");
            // With no matching row the result is null; a row whose summary cannot be parsed still
            // yields an interaction, with a null summary.
            MomentInteraction momentInteraction = cursor.moveToFirst() ? new MomentInteraction(cursor.getInt(momentIdIndex), cursor.getLong(sessionIdIndex), GattPayload.parseSummary(cursor.getBlob(summaryIndex))) : null;
            return momentInteraction;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
