/*
 * Supplies MotionPhotoExporter instances for dependency injection. On every get() it fetches
 * GalleryUtil, the main executor, the moment source, the context and PathUtil from five providers.
 * The GalleryUtil goes to the constructor, and the other four values are set afterwards through
 * AppMembersInjector in a fixed order.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.cerebra.links.moment.MomentSource;
import com.google.android.apps.cerebra.links.moment.controller.GalleryUtil;

import java.util.concurrent.Executor;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Uses the one-argument constructor, so videoMode starts as DISABLE. Each get() returns a new,
 * fully injected exporter.
 */
public final class MotionPhotoExporterFactory implements Factory {
  private final Provider galleryUtilProvider;
  private final Provider executorProvider;
  private final Provider momentSourceProvider;
  private final Provider contextProvider;
  private final Provider pathUtilProvider;

  /**
   * Providers are taken by position: GalleryUtil, executor, moment source, context, PathUtil;
   * swapped arguments would surface as ClassCastException in get().
   */
  public MotionPhotoExporterFactory(Provider provider, Provider provider2, Provider provider3,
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
    MotionPhotoExporter exporter = new MotionPhotoExporter((GalleryUtil) galleryUtilProvider.get());
    AppMembersInjector.injectMainExecutor(exporter, (Executor) executorProvider.get());
    AppMembersInjector.injectMomentSource(exporter, (MomentSource) momentSourceProvider.get());
    AppMembersInjector.injectContext(exporter, (Context) contextProvider.get());
    AppMembersInjector.injectPathUtil(exporter, (PathUtil) pathUtilProvider.get());
    return exporter;
  }
}
