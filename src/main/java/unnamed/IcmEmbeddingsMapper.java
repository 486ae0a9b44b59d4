/*
 * Returns a frame's metadata chunkHeader. It reads through Chunk.DEFAULT_INSTANCE when metadata is
 * null and falls back to ColorPair.DEFAULT_INSTANCE when the header is null, so a missing metadata
 * or header gives the default pair.
 */
package unnamed;

/** Maps a {@link Track} to its label and confidence pair. */
/* package */ final class IcmEmbeddingsMapper implements IcmLabelsLookup {

  private IcmEmbeddingsMapper() {}

  public static final IcmLabelsLookup INSTANCE = new IcmEmbeddingsMapper();

  @Override
  public final ColorPair lookup(Track frame) {
    return (frame.metadata == null
            ? Chunk.DEFAULT_INSTANCE
            : frame.metadata)
        .chunkHeader == null
        ? ColorPair.DEFAULT_INSTANCE
        : (frame.metadata == null
                ? Chunk.DEFAULT_INSTANCE
                : frame.metadata)
            .chunkHeader;
  }
}
