/*
 * Callable that saves frame signals for one moment. It copies the track of each Session in the
 * recording into a Stream, sets that Stream as the frameSignalsList of a new MomentMetadata for
 * the given MomentId, and inserts it through the database's metadata DAO, returning null.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.MomentMetadataPersistHandler;

import java.util.concurrent.Callable;

public final class PersistMomentMetadataTask implements Callable {
    private final MomentMetadataPersistHandler handler;
    private final IntMessage metadata;
    private final MomentId momentKey;

    @Override
    public final Object call() {
        MomentMetadataPersistHandler handler = this.handler;
        IntMessage metadata = this.metadata;
        MomentId momentKey = this.momentKey;

        ProtoBuilder builder = (ProtoBuilder) Stream.DEFAULT_INSTANCE.newBuilderForType();
        for (Session session : (Iterable<Session>) (metadata.recording == null ? Recording.DEFAULT_INSTANCE : metadata.recording).records) {
            // A session without a track adds Track.DEFAULT_INSTANCE, so the Stream keeps one item
            // per session; a null recording is read through Recording.DEFAULT_INSTANCE.
            builder.addItems(session.track == null ? Track.DEFAULT_INSTANCE : session.track);
        }
        MomentMetadata momentMetadata = new MomentMetadata(momentKey);
        momentMetadata.frameSignalsList = (Stream) builder.build();

        handler.momentDatabase
                .getMetadataDao()
                .insert(momentMetadata);

        return null;
    }

    public PersistMomentMetadataTask(MomentMetadataPersistHandler handler, IntMessage metadata, MomentId momentKey) {
        this.handler = handler;
        this.metadata = metadata;
        this.momentKey = momentKey;
    }
}
