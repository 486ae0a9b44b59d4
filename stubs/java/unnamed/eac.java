// Stand-in for Play services' signature verifier (outside code, under the obfuscated name the app uses). A signature check stays in force: with no Play services to vouch for the package, every check is refused.
package unnamed;

import android.content.Context;

public final class eac {
  private static eac instance;

  private eac() {
  }

  public static synchronized eac a(Context context) {
    if (instance == null) {
      instance = new eac();
    }
    return instance;
  }

  /** Checks that the package is signed as Play services requires. */
  public eig a(String packageName) {
    return new eig(false, "Play services is not available to verify " + packageName);
  }
}
