package unnamed;

/**
 * Binds the arguments in the SQL's column order. INSERT OR REPLACE overwrites any row with the
 * same (momentId, sessionId).
 */
final class MomentMetadataInsertAdapter extends CachedStatement {
    MomentMetadataInsertAdapter(Database database) {
        super(database, (byte) 0);
    }

    @Override
    public final String getSql() {
        return "INSERT OR REPLACE INTO `MomentMetadataEntity`(`momentId`,`sessionId`,`curatedMomentSummary`,`frameSignalsList`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bindArgs(Statement statement, Object obj) {
        byte[] toByteArray;
        MomentMetadata momentMetadata = (MomentMetadata) obj;
        statement.bindLong(1, (long) momentMetadata.momentId);
        statement.bindLong(2, momentMetadata.sessionId);
        // A null proto field is stored as NULL. So inserting metadata directly clears a stored
        // value, while upsert keeps it.
        CuratedMomentSummary curatedMomentSummary = momentMetadata.curatedMomentSummary;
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
        FrameSignalsList frameSignalsList = momentMetadata.frameSignalsList;
        toByteArray = frameSignalsList == null ? null : frameSignalsList.toByteArray();
        if (toByteArray == null) {
            statement.bindNull(4);
        } else {
            statement.bindBlob(4, toByteArray);
        }
    }
}
