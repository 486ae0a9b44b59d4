/*
 * Empty Dagger module for the import package; it declares no bindings.
 */
package com.google.android.apps.cerebra.links.ffimport;

@dagger.Module
public class FamiliarFaceImportModule {}
