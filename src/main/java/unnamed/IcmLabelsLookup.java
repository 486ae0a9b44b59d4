/*
 * Gives IcmBucketAggregator the ColorPair of label indexes and values for each Track.
 */
package unnamed;

public interface IcmLabelsLookup {
  ColorPair lookup(Track frame);
}
