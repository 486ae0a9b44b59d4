/*
 * Mutable per-face record that findRepresentativeFaces sorts by score and groups by bucket.
 */
package unnamed;

final class FaceCandidate {

  public int bucket;

  public float score;

  public int index;
}
