package com.google.android.apps.cerebra.links.glide;

import android.content.Context;

import java.io.InputStream;

import unnamed.DiskCacheFactory;
import unnamed.GlideBuilder;
import unnamed.GlideModule;
import unnamed.LruCacheFactory;
import unnamed.MomentKey;
import unnamed.MomentModelLoaderFactory;
import unnamed.Registry;
import unnamed.TransferKey;
import unnamed.TransferModelLoaderFactory;

/**
 * Glide module configuring the caches and model loaders.
 */
public class GlideImageModule implements GlideModule {

  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    // 50 MB disk cache and 10 MB memory cache.
    builder.diskCacheFactory = new DiskCacheFactory(context, 52428800L);
    // 10485760 bytes = 10 × 1024 × 1024 for memory. The disk size of 52428800 bytes = 50 × 1024 ×
    // 1024.
    builder.memoryCache = new LruCacheFactory(10485760L);
  }

  @Override
  public final void registerComponents(Registry registry) {
    // Lets Glide load MomentKey and TransferKey models as InputStreams through these factories.
    registry.register(MomentKey.class, InputStream.class, new MomentModelLoaderFactory());
    registry.register(TransferKey.class, InputStream.class, new TransferModelLoaderFactory());
  }
}
