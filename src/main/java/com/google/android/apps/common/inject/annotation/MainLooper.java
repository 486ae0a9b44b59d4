package com.google.android.apps.common.inject.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/** Qualifier for objects bound to the main Looper, such as the main-thread Handler. */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MainLooper {}
