package com.google.android.apps.cerebra.links.moment.controller;

import javax.inject.Inject;

import unnamed.ContextSupplier;

/** Holds the providers of the gallery exporters. */
public class MomentExporterFactory {
  /**
   * One injected supplier per output format, named by the format in each field.
   */
  @Inject public ContextSupplier galleryJpegExporterProvider;
  @Inject public ContextSupplier galleryGifExporterProvider;
  @Inject public ContextSupplier galleryMicrovideoExporterProvider;
  @Inject public ContextSupplier galleryMpeg4ExporterProvider;
  @Inject
  public MomentExporterFactory() {}
}
