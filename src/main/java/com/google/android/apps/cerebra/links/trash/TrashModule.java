/*
 * Declares a Dagger module for the trash screen that provides no bindings of its own.
 */
package com.google.android.apps.cerebra.links.trash;

@dagger.Module
public class TrashModule {
}
