/*
 * Callback interface that receives the about preference fragment once it is ready.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.AboutPreferenceFragment;

public interface AboutFragmentCallback {
  void onFragmentReady(AboutPreferenceFragment aboutPreferenceFragment);
}
