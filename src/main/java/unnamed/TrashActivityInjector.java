/*
 * Injection entry point that takes a TrashActivity to inject.
 */
package unnamed;

import com.google.android.apps.cerebra.links.trash.TrashActivity;

public interface TrashActivityInjector {
  void inject(TrashActivity trashActivity);
}
