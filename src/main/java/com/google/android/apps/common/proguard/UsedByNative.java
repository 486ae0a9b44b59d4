package com.google.android.apps.common.proguard;

/** Marks a class or member that native code reaches by name, so it must keep that name. */
public @interface UsedByNative {}
