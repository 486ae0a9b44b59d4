/*
 * Empty Dagger module that declares no bindings or providers of its own.
 */
package com.google.android.apps.cerebra.links.moment.controller;

import dagger.Module;

@Module
public class MomentControllerModule {}
