/*
 * Binds a MomentInteraction to an INSERT OR REPLACE statement for MomentInteractionEntity, used by
 * MomentInteractionDao.insert.
 */
package unnamed;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

final class MomentInteractionInsertAdapter extends EntityInsertionAdapter {
    MomentInteractionInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `MomentInteractionEntity`(`momentId`,`sessionId`,`momentInteractionSummary`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        MomentInteraction momentInteraction = (MomentInteraction) obj;
        statement.bindLong(1, (long) momentInteraction.momentId);
        statement.bindLong(2, momentInteraction.sessionId);
        byte[] toByteArray = momentInteraction.summary.toByteArray();
        if (toByteArray == null) {
            statement.bindNull(3);
        } else {
            statement.bindBlob(3, toByteArray);
        }
    }
}
