// The hash function MomentSamplingFilter buckets moments with: Guava's murmur3_128, which gives the same buckets on every run.
package unnamed;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

public final class HashFunctions {
  private HashFunctions() {
  }

  public static HashFunction defaultFunction() {
    return Hashing.murmur3_128();
  }
}
