/*
 * Empty Dagger module for the familiar-face import; it declares no bindings.
 */
package com.google.android.apps.cerebra.links.faces;

@dagger.Module
public class FamiliarFaceImportModule
{
    public FamiliarFaceImportModule()
    {
    }
}
