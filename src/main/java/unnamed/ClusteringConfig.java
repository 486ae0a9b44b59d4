/*
 * Default thresholds FaceClusterSelector reads for selection, representative counts and time
 * spacing; every field can be reassigned.
 */
package unnamed;

// Configuration for cluster selection.
final class ClusteringConfig {

  public int minItems = 100;

  public int minRepresentatives = 3;

  public int maxRepresentatives = 10;

  public float itemsPerRepresentative = 50;

  public TimeSpan minGapMicros = TimeSpan.of(3L);

  public TimeSpan minSpanMicros = TimeSpan.of(120L);
}
