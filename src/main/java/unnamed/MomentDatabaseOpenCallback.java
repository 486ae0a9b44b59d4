/*
 * Supplies the Room open-helper hooks for the moment database. createAllTables writes the two
 * moment tables, their unique indexes and the room_master_table identity row, and dropAllTables
 * removes the two moment tables. onCreate and onOpen forward to each callback registered on
 * MomentDatabase_Impl. validateMigration runs after a migration, compares the live schema of both
 * tables with the expected one, and throws on the first mismatch. Both tables are keyed by the
 * (momentId, sessionId) pair, so the interaction row and the metadata row for one moment share a
 * key and can be joined.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.google.android.apps.cerebra.links.db.moment.MomentDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Open hooks for MomentDatabase_Impl.
 */
public final class MomentDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    private final MomentDatabase_Impl database;

    public MomentDatabaseOpenCallback(MomentDatabase_Impl momentDatabase_Impl, int i) {
        // Schema version 2 is passed to the Room delegate, and validateMigration checks migrations
        // into this version.
        super(2);
        this.database = momentDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase databaseInfo) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing;
        // the two BLOB columns are nullable, matching the NULL binds in
        // MomentMetadataInsertAdapter.
        databaseInfo.execSQL("CREATE TABLE IF NOT EXISTS `MomentMetadataEntity` (`momentId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `curatedMomentSummary` BLOB, `frameSignalsList` BLOB, PRIMARY KEY(`momentId`, `sessionId`))");
        databaseInfo.execSQL("CREATE UNIQUE INDEX `index_MomentMetadataEntity_momentId_sessionId` ON `MomentMetadataEntity` (`momentId`, `sessionId`)");
        databaseInfo.execSQL("CREATE TABLE IF NOT EXISTS `MomentInteractionEntity` (`momentId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `momentInteractionSummary` BLOB, PRIMARY KEY(`momentId`, `sessionId`))");
        databaseInfo.execSQL("CREATE UNIQUE INDEX `index_MomentInteractionEntity_momentId_sessionId` ON `MomentInteractionEntity` (`momentId`, `sessionId`)");
        databaseInfo.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, so running creation again overwrites
        // the stored hash instead of adding a second row.
        databaseInfo.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ea1e909520b920110976054a99811734\")");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase databaseInfo) {
        // Drops only the two moment tables; room_master_table is left in place.
        databaseInfo.execSQL("DROP TABLE IF EXISTS `MomentMetadataEntity`");
        databaseInfo.execSQL("DROP TABLE IF EXISTS `MomentInteractionEntity`");
    }

    @Override
    protected final void onCreate(SupportSQLiteDatabase databaseInfo) {
        // A null callback list is skipped; the size is read once, so the loop visits the callbacks
        // present when it starts.
        if (this.database.getCallbacks() != null) {
            int size = this.database.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                // Each callback given to the database builder hears of the creation.
                this.database.getCallbacks().get(i).onCreate(databaseInfo);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase databaseInfo) {
        // The database's own open handling runs before any registered callback is told.
        this.database.onDatabaseOpened(databaseInfo);
        if (this.database.getCallbacks() != null) {
            int size = this.database.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                // Each callback given to the database builder hears of the opening.
                this.database.getCallbacks().get(i).onOpen(databaseInfo);
            }
        }
    }

    @Override
    protected final void validateMigration(SupportSQLiteDatabase databaseInfo) {
        // Expected MomentMetadataEntity schema: true marks NOT NULL, and the integer is the
        // column's position in the primary key, 1 for momentId and 2 for sessionId, with 0 for the
        // nullable BLOB columns outside it.
        HashMap columns = new HashMap(4);
        columns.put("momentId", new TableInfo.Column("momentId", "INTEGER", true, 1));
        columns.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 2));
        columns.put("curatedMomentSummary", new TableInfo.Column("curatedMomentSummary", "BLOB", false, 0));
        columns.put("frameSignalsList", new TableInfo.Column("frameSignalsList", "BLOB", false, 0));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(1);
        List indexColumns = Arrays.asList(new String[]{"momentId", "sessionId"});
        indices.add(new TableInfo.Index("index_MomentMetadataEntity_momentId_sessionId", true, indexColumns));
        TableInfo expected = new TableInfo("MomentMetadataEntity", columns, foreignKeys, indices);
        // Reads the table as it actually exists after migration, so it can be compared with the
        // expected description.
        TableInfo found = TableInfo.read(databaseInfo, "MomentMetadataEntity");
        // The interaction table is checked only when the metadata table matches; a metadata
        // mismatch throws first, so at most one table is reported per failure.
        if (expected.equals(found)) {
            columns = new HashMap(3);
            columns.put("momentId", new TableInfo.Column("momentId", "INTEGER", true, 1));
            columns.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 2));
            columns.put("momentInteractionSummary", new TableInfo.Column("momentInteractionSummary", "BLOB", false, 0));
            foreignKeys = new HashSet(0);
            indices = new HashSet(1);
            indexColumns = Arrays.asList(new String[]{"momentId", "sessionId"});
            indices.add(new TableInfo.Index("index_MomentInteractionEntity_momentId_sessionId", true, indexColumns));
            expected = new TableInfo("MomentInteractionEntity", columns, foreignKeys, indices);
            found = TableInfo.read(databaseInfo, "MomentInteractionEntity");
            if (!expected.equals(found)) {
                // The message gives the expected and the found descriptions one after the other,
                // so the differing column or index can be picked out of the exception text.
                String expectedText = String.valueOf(expected);
                String foundText = String.valueOf(found);
                StringBuilder message = new StringBuilder(((String.valueOf("Migration didn't properly handle MomentInteractionEntity(com.google.android.apps.cerebra.links.db.moment.MomentInteractionEntity).\n Expected:\n").length() + 6) + String.valueOf(expectedText).length()) + String.valueOf(foundText).length());
                message.append("Migration didn't properly handle MomentInteractionEntity(com.google.android.apps.cerebra.links.db.moment.MomentInteractionEntity).\n Expected:\n");
                message.append(expectedText);
                message.append("\n Found:\n");
                message.append(foundText);
                throw new IllegalStateException(message.toString());
            }
            return;
        }
        String expectedText = String.valueOf(expected);
        String foundText = String.valueOf(found);
        StringBuilder message = new StringBuilder(((String.valueOf("Migration didn't properly handle MomentMetadataEntity(com.google.android.apps.cerebra.links.db.moment.MomentMetadataEntity).\n Expected:\n").length() + 6) + String.valueOf(expectedText).length()) + String.valueOf(foundText).length());
        message.append("Migration didn't properly handle MomentMetadataEntity(com.google.android.apps.cerebra.links.db.moment.MomentMetadataEntity).\n Expected:\n");
        message.append(expectedText);
        message.append("\n Found:\n");
        message.append(foundText);
        throw new IllegalStateException(message.toString());
    }
}
