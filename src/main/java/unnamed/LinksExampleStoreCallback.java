/*
 * One method, inject, which takes a LinksExampleStoreService.
 */
package unnamed;

import com.google.android.apps.cerebra.links.brella.LinksExampleStoreService;

public interface LinksExampleStoreCallback {
  void inject(LinksExampleStoreService service);
}
