package com.google.android.apps.cerebra.links.moment.export;

/** Dagger module providing objects for injection into the cropping flow. */
@dagger.Module
public class MomentExportModule {}
