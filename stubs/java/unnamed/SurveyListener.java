// Stand-in for the HATS survey library's survey request type (outside code, under the name the app's files use): what SurveyUtils.register takes.
package unnamed;

import android.app.Activity;

public interface SurveyListener {
  /** The activity the survey prompt is shown in. */
  Activity getActivity();

  /** The survey site the request is for. */
  String getSiteId();
}
