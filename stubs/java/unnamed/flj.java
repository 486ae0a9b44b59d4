// Stand-in for the HATS survey library's download-request builder (outside code, under the name the app's files use).
package unnamed;

import android.content.Context;

public final class flj {
  public final Context a;
  /** The survey site id. */
  public String b;
  /** The advertising id. */
  public String c;
  /** The site context sent with the request. */
  public String e;
  /** Set once the request has been built; the builder is single-use. */
  public boolean f;

  public flj(Context context) {
    if (context == null) {
      throw new NullPointerException("Context was missing.");
    }
    this.a = context;
  }
}
