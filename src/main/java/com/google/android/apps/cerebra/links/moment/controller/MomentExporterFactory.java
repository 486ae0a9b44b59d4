/*
 * Holds four injected, untyped providers as public fields so callers can obtain exporters from
 * them; the class has no logic beyond field injection.
 */
package com.google.android.apps.cerebra.links.moment.controller;

import javax.inject.Inject;
import javax.inject.Provider;


/** Holds the providers of the gallery exporters. */
public class MomentExporterFactory {
  @Inject public Provider galleryJpegExporterProvider;
  @Inject public Provider galleryGifExporterProvider;
  @Inject public Provider galleryMicrovideoExporterProvider;
  @Inject public Provider galleryMpeg4ExporterProvider;
  @Inject
  public MomentExporterFactory() {}
}
