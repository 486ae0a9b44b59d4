/*
 * Same lookup as IcmEmbeddingsMapper: the frame's metadata chunkHeader, with
 * Chunk.DEFAULT_INSTANCE standing in for null metadata and ColorPair.DEFAULT_INSTANCE for a null
 * header.
 */
package unnamed;

/** Maps a {@link Track} to its label and confidence pair. */
/* package */ final class IcmLabelsMapper implements IcmLabelsLookup {

  private IcmLabelsMapper() {}

  /**
   * Single instance; the constructor is private.
   */
  public static final IcmLabelsLookup INSTANCE = new IcmLabelsMapper();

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
