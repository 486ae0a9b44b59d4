// Stand-in for the HATS survey library's download request (outside code, under the name the app's files use).
package unnamed;

import android.content.Context;

public final class fli {
  public final Context context;
  public final String siteId;
  public final String advertisingId;
  public final String siteContext;

  public fli(flj builder) {
    this.context = builder.a;
    this.siteId = builder.b;
    this.advertisingId = builder.c;
    this.siteContext = builder.e;
  }
}
