/*
 * Upgrades MomentMetadataEntity by rebuilding it: the old table is renamed aside, the new schema
 * with a frameSignalsList BLOB column is created, the rows are copied, the unique index is
 * recreated and the old table is dropped, all inside one transaction.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;

/** Migrates MomentMetadataEntity from version 1 to 2, adding the frameSignalsList column. */
public class MomentMetadataMigration extends Migration {

    public MomentMetadataMigration() {
        this(1, 2);
    }

    public MomentMetadataMigration(int startVersion, int endVersion) {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.beginTransaction();
        try {
            // The index keeps its name when the table is renamed, so it is dropped first to free
            // that name for the index on the new table.
            db.execSQL("DROP INDEX index_MomentMetadataEntity_momentId_sessionId");
            // Move the old table aside.
            String tempTable = "tmp_table";
            String query = String.format("ALTER TABLE `MomentMetadataEntity` RENAME TO %s", tempTable);
            db.execSQL(query);

            // Create new table with new columns.
            db.execSQL("CREATE TABLE `MomentMetadataEntity` ( `momentId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `curatedMomentSummary` BLOB, `frameSignalsList` BLOB, PRIMARY KEY(`momentId`, `sessionId`))");
            // Copy the old rows into the new table.
            query = String.format("SELECT momentId, sessionId, curatedMomentSummary from %s", tempTable);
            // Only the three old columns are copied, so frameSignalsList is NULL for every
            // migrated row.
            db.execSQL("INSERT INTO MomentMetadataEntity(momentId, sessionId, curatedMomentSummary) "
                    + query);

            db.execSQL("CREATE UNIQUE INDEX index_MomentMetadataEntity_momentId_sessionId ON MomentMetadataEntity(momentId, sessionId)");

            // Remove tmp_table.
            query = String.format("DROP TABLE %s", tempTable);
            db.execSQL(query);
            // Without this call, endTransaction rolls back every step and leaves the original
            // table as it was.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
