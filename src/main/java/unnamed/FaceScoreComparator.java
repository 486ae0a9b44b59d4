/*
 * Orders FaceCandidate objects by ascending score through Float.compare, which ranks NaN above all
 * other values; one shared instance is exposed.
 */
package unnamed;

import java.util.Comparator;

final class FaceScoreComparator implements Comparator {

  public static final Comparator INSTANCE = new FaceScoreComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    FaceCandidate face1 = (FaceCandidate) obj;
    FaceCandidate face2 = (FaceCandidate) obj2;
    return java.lang.Float.compare(face1.score, face2.score);
  }

  private FaceScoreComparator() {}
}
