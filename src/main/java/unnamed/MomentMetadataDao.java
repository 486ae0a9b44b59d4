/*
 * Declares the metadata storage operations and builds upsert from getMetadata and insert.
 */
package unnamed;

import java.util.List;

public abstract class MomentMetadataDao {
    public abstract long insert(MomentMetadata momentMetadata);

    public abstract MomentMetadata getMetadata(int momentId, long sessionId);

    public abstract List<MomentWithSummary> getPage(int momentId, long sessionId, int limit);

    /**
     * Merges into the stored row: a null field in the argument keeps the stored value, so upsert
     * can set a blob but never clear one. With no stored row, the argument is inserted as is.
     */
    public void upsert(MomentMetadata momentMetadata) {
        MomentMetadata metadata = getMetadata(momentMetadata.momentId, momentMetadata.sessionId);
        if (metadata == null) {
            insert(momentMetadata);
            return;
        }
        if (momentMetadata.frameSignalsList != null) {
            metadata.frameSignalsList = momentMetadata.frameSignalsList;
        }
        if (momentMetadata.curatedMomentSummary != null) {
            metadata.curatedMomentSummary = momentMetadata.curatedMomentSummary;
        }
        insert(metadata);
    }
}
