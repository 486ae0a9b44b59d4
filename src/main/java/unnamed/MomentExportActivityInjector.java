/*
 * Injects dependencies into a MomentExportActivity.
 */
package unnamed;

import com.google.android.apps.cerebra.links.moment.export.MomentExportActivity;

public interface MomentExportActivityInjector {
  void injectInto(MomentExportActivity activity);
}
