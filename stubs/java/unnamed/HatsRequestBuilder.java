// Stand-in for the HATS survey library's request builder (outside code, under the name the app's files use).
package unnamed;

import android.app.Activity;

public final class HatsRequestBuilder {
  final Activity activity;
  String siteId;
  int option;
  /** The view the prompt is anchored to, or 0. */
  public int d;
  /** The prompt's largest width in pixels, or null. */
  public Integer e;
  public boolean f;

  HatsRequestBuilder(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("activity");
    }
    this.activity = activity;
  }

  /** The survey site. */
  public HatsRequestBuilder a(String siteId) {
    this.siteId = siteId;
    return this;
  }

  public HatsRequestBuilder a(int option) {
    this.option = option;
    return this;
  }

  /** Builds the request; a site id is required. */
  public HatsRequest a() {
    if (siteId == null) {
      throw new IllegalStateException("Site ID must be set.");
    }
    return new HatsRequest(this);
  }
}
