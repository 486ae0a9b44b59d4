/*
 * Binds a MomentMetadata to an INSERT OR REPLACE statement for MomentMetadataEntity, serialising
 * each decoded blob with toByteArray.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

final class MomentMetadataInsertAdapter extends EntityInsertionAdapter {
    MomentMetadataInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MomentMetadataEntity`(`momentId`,`sessionId`,`curatedMomentSummary`,`frameSignalsList`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        byte[] toByteArray;
        MomentMetadata momentMetadata = (MomentMetadata) obj;
        statement.bindLong(1, (long) momentMetadata.momentId);
        statement.bindLong(2, momentMetadata.sessionId);
        ColorAdjustments curatedMomentSummary = momentMetadata.curatedMomentSummary;
        // A missing summary binds SQL NULL, which the nullable BLOB column accepts, so metadata
        // with only frame signals set can still be stored.
        if (curatedMomentSummary == null) {
            toByteArray = null;
        } else {
            toByteArray = curatedMomentSummary.toByteArray();
        }
        if (toByteArray == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, toByteArray);
        }
        Stream frameSignalsList = momentMetadata.frameSignalsList;
        toByteArray = frameSignalsList == null ? null : frameSignalsList.toByteArray();
        if (toByteArray == null) {
            statement.bindNull(4);
        } else {
            statement.bindBlob(4, toByteArray);
        }
    }
}
