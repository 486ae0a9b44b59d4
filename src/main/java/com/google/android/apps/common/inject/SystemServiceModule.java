package com.google.android.apps.common.inject;

import android.annotation.TargetApi;

/**
 * Module that provides bindings for Android system services.
 */
@dagger.Module
@TargetApi(8)
public class SystemServiceModule {
}
