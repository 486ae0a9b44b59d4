/*
 * Empty Dagger module; these classes bind through their @Inject constructors.
 */
package com.google.android.apps.cerebra.links.contentcache;

@dagger.Module
public class CacheStoreModule {}
