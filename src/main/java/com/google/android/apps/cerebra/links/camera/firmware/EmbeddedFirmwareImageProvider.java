/*
 * Supplies the firmware update package, its signature and a parsed version manifest as input
 * streams. Every open goes through openFile, which reads from the injected sideload folder when
 * that setting names an existing directory, and from the app's bundled assets otherwise. The
 * injected config field must be set before any stream is opened.
 */
package com.google.android.apps.cerebra.links.camera.firmware;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.BooleanConfig;
import unnamed.FirmwareSource;
import unnamed.FrameTiming;
import unnamed.ViewerEvent;
import unnamed.GeneratedMessageLite;

/**
 * Provide a file-based source of device firmware.
 */
public class EmbeddedFirmwareImageProvider implements FirmwareSource {

  @Inject
  @Named("sideloadFirmwarePathConfig")
  public BooleanConfig sideloadFirmwarePathConfig;

  private static final String FIRMWARE_ASSET = "lens_main_update_package_dvt.tar";

  private static final String FIRMWARE_SIGNATURE_ASSET = "lens_main_update_package_dvt.signature";

  private static final String FIRMWARE_MANIFEST_ASSET = "lens_main_update_package_dvt.manifest";

  private final AssetManager assets;

  @Inject
  public EmbeddedFirmwareImageProvider(@ApplicationContext Context context) {
    this.assets = context.getAssets();
  }

  @Override
  public final InputStream openStream() throws IOException {
    return openFile(FIRMWARE_ASSET);
  }

  @Override
  public final FrameTiming readInfo() throws IOException {
    InputStream in = null;
    try {
      in = openFile(FIRMWARE_MANIFEST_ASSET);
      ViewerEvent version = (ViewerEvent) GeneratedMessageLite.parseFrom(ViewerEvent.DEFAULT_INSTANCE, in);
      // A manifest with no timing returns the default instance instead of null, so callers can
      // read its four version fields directly.
      return version.timing == null ? FrameTiming.DEFAULT_INSTANCE : version.timing;
    } finally {
      // Closing in finally releases the manifest stream even when parsing throws.
      if (in != null) {
        in.close();
      }
    }
  }

  @Override
  public final InputStream openBackupStream() throws IOException {
    // The signature file is what this source serves as its backup stream.
    return openFile(FIRMWARE_SIGNATURE_ASSET);
  }

  private final InputStream openFile(String firmwareFileName) throws IOException {
    // If a sideload firmware folder is configured and exists, load files from that folder.
    String firmwareFolder = sideloadFirmwarePathConfig.getValue();
    // An empty setting turns sideloading off and falls through to the assets.
    if (!firmwareFolder.isEmpty()) {
      File folder = new File(firmwareFolder);
      if (folder.exists() && folder.isDirectory()) {
        String filename = String.valueOf(firmwareFolder);
        String valueOf = String.valueOf(firmwareFileName);
        // The path is plain string concatenation with no separator added, so a folder value "/fw/"
        // opens "/fw/name", while "/fw" opens "/fwname".
        File file = new File(valueOf.length() != 0 ? filename.concat(valueOf)
            : new String(filename));
        return new FileInputStream(file);
      }
    }

    // Otherwise, just load from assets.
    return assets.open(firmwareFileName);
  }
}
