// Stand-in for Play services' signature-check result (outside code, under the obfuscated name the app uses).
package unnamed;

import android.util.Log;

public final class eig {
  /** Whether the package passed the check. */
  public final boolean b;
  /** Why it did not, or null. */
  public final String c;

  eig(boolean passed, String reason) {
    this.b = passed;
    this.c = reason;
  }

  /** Logs a failed check. */
  public void a() {
    if (!b) {
      Log.d("GoogleSignatureVerifier", c != null ? c : "signature check failed");
    }
  }
}
