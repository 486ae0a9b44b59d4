/*
 * Builds a GalleryUtil for dependency injection. Each get() creates one with its no-argument
 * constructor, then sets its PathUtil and Context through AppMembersInjector. Each value is pulled
 * from its provider at call time. The constructor only stores the two providers, so nothing is
 * fetched until get() runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GalleryUtilFactory implements Factory {
  private final Provider pathUtilProvider;
  private final Provider contextProvider;

  public GalleryUtilFactory(Provider provider, Provider provider2) {
    this.pathUtilProvider = provider;
    this.contextProvider = provider2;
  }

  @Override
  public final Object get() {
    Provider pathUtilProvider = this.pathUtilProvider;
    Provider contextProvider = this.contextProvider;
    GalleryUtil util = new GalleryUtil();
    AppMembersInjector.injectPathUtil(util, (PathUtil) pathUtilProvider.get());
    AppMembersInjector.injectContext(util, (Context) contextProvider.get());
    return util;
  }
}
