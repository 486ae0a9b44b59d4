/*
 * Thin wrapper around an app bar orchestrator; hide() only asks the orchestrator to update its
 * views.
 */
package unnamed;

import com.google.android.apps.cerebra.links.appbar.AppBarOrchestrator;

public class AppBarController {
  public final AppBarOrchestrator orchestrator;

  public void hide() {
    this.orchestrator.updateViews();
  }

  public AppBarController(AppBarOrchestrator appBarOrchestrator) {
    this.orchestrator = appBarOrchestrator;
  }
}
