/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.google.android.apps.cerebra.links.camera;

public class CameraSettingsPersister$CameraNotPaired extends Exception {}
