/*
 * Configures Glide: applyOptions sets the disk and memory cache sizes, and registerComponents adds
 * loader factories so that MomentKey and TransferKey models are loaded as InputStream data.
 */
package com.google.android.apps.cerebra.links.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import unnamed.MomentKey;
import unnamed.MomentModelLoaderFactory;
import unnamed.TransferKey;
import unnamed.TransferModelLoaderFactory;

/**
 * Glide module configuring the caches and model loaders.
 */
public class GlideImageModule implements GlideModule {

  @Override
  public final void applyOptions(Context context, GlideBuilder builder) {
    // 50 MB disk cache and 10 MB memory cache.
    builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 52428800L));
    // 10485760 bytes is 10 × 1024 × 1024; the disk size above, 52428800, is 50 × 1024 × 1024.
    builder.setMemoryCache(new LruResourceCache(10485760L));
  }

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    // append places these factories after any loaders already registered for the same model and
    // data types.
    registry.append(MomentKey.class, InputStream.class, new MomentModelLoaderFactory());
    registry.append(TransferKey.class, InputStream.class, new TransferModelLoaderFactory());
  }
}
