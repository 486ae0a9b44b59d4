// Version details opened from the About screen's version row: the app's build and the device's OS.
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Builds its whole view in code, with no layout resource.
 */
public final class AboutDetailsFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    TextView details = new TextView(context);
    // 16 dp converted to pixels; the cast truncates, so density 1.5 gives 24 px and density 2.625
    // gives 42 px.
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    details.setPadding(padding, padding, padding, padding);
    // Selectable so the user can copy the details.
    details.setTextIsSelectable(true);
    details.setText(getDetails(context));
    // The ScrollView keeps long text reachable on small screens.
    ScrollView scrollView = new ScrollView(context);
    scrollView.addView(details);
    return scrollView;
  }

  /**
   * Static and reading only the Context, so it can be called without a fragment; the text is the
   * package line, a version line if the package is found, then the OS line and the maker and model
   * line.
   */
  static String getDetails(Context context) {
    StringBuilder text = new StringBuilder(context.getPackageName()).append('\n');
    try {
      // Flags 0 requests basic package info, which includes versionName and versionCode.
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      text.append("Version ").append(info.versionName)
          .append(" (").append(info.versionCode).append(")\n");
    } catch (PackageManager.NameNotFoundException e) {
      // Not installed under its own name (for example in a test host): no version line.
    }
    // The last line has no trailing newline, so the text ends with the model name.
    text.append("Android ").append(Build.VERSION.RELEASE)
        .append(" (API ").append(Build.VERSION.SDK_INT).append(")\n")
        .append(Build.MANUFACTURER).append(' ').append(Build.MODEL);
    return text.toString();
  }
}
