// Stand-in for the HATS survey library's request (outside code, under the name the app's files use): which survey to
// show in which activity, and where to anchor its prompt.
package unnamed;

import android.app.Activity;

public final class HatsRequest implements SurveyListener {
  public final Activity activity;
  public final String siteId;
  /** An option the app sets to 2. */
  public final int option;
  /** The view the prompt is anchored to, or 0 for none. */
  public final int anchorViewId;
  /** The prompt's largest width in pixels, or null. */
  public final Integer maxPromptWidth;
  public final boolean flag;

  HatsRequest(HatsRequestBuilder builder) {
    this.activity = builder.activity;
    this.siteId = builder.siteId;
    this.option = builder.option;
    this.anchorViewId = builder.d;
    this.maxPromptWidth = builder.e;
    this.flag = builder.f;
  }

  /** Starts a request for the activity. */
  public static HatsRequestBuilder a(Activity activity) {
    return new HatsRequestBuilder(activity);
  }

  @Override
  public Activity getActivity() {
    return activity;
  }

  @Override
  public String getSiteId() {
    return siteId;
  }
}
