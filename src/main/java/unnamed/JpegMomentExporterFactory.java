/*
 * Creates JpegMomentExporter instances for dependency injection. Each get() fetches five values
 * from their providers and passes the GalleryUtil to the constructor. It then sets the main
 * executor, moment source, context and PathUtil through AppMembersInjector before returning the
 * exporter.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class JpegMomentExporterFactory implements Factory {
  private final Provider galleryUtilProvider;
  private final Provider executorProvider;
  private final Provider momentSourceProvider;
  private final Provider contextProvider;
  private final Provider pathUtilProvider;

  /**
   * Providers are taken by position: GalleryUtil, executor, moment source, context, PathUtil;
   * swapped arguments would surface as ClassCastException in get().
   */
  public JpegMomentExporterFactory(Provider provider, Provider provider2, Provider provider3,
      Provider provider4, Provider provider5) {
    this.galleryUtilProvider = provider;
    this.executorProvider = provider2;
    this.momentSourceProvider = provider3;
    this.contextProvider = provider4;
    this.pathUtilProvider = provider5;
  }

  @Override
  public final Object get() {
    // Every provider is queried on each call, so whether instances are shared depends on the
    // providers rather than on this factory.
    Provider galleryUtilProvider = this.galleryUtilProvider;
    Provider executorProvider = this.executorProvider;
    Provider momentSourceProvider = this.momentSourceProvider;
    Provider contextProvider = this.contextProvider;
    Provider pathUtilProvider = this.pathUtilProvider;
    JpegMomentExporter exporter = new JpegMomentExporter((GalleryUtil) galleryUtilProvider.get());
    AppMembersInjector.injectMainExecutor(exporter, (Executor) executorProvider.get());
    AppMembersInjector.injectMomentSource(exporter, (MomentSource) momentSourceProvider.get());
    AppMembersInjector.injectContext(exporter, (Context) contextProvider.get());
    AppMembersInjector.injectPathUtil(exporter, (PathUtil) pathUtilProvider.get());
    return exporter;
  }
}
