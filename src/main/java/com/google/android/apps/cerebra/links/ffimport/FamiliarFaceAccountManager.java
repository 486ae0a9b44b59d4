/*
 * Stores the Google account chosen for Familiar People import in the injected SharedPreferences
 * under the key photosAccountName. Reading returns null when no account is saved, and clearing
 * removes the key with a synchronous commit.
 */
package com.google.android.apps.cerebra.links.ffimport;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Familiar People Import Account Manager
 */
@Singleton
public class FamiliarFaceAccountManager {
  @Inject
  public SharedPreferences sharedPreferences;

  @Inject
  public FamiliarFaceAccountManager() {}

  public final String getAccountName() {
    return sharedPreferences.getString("photosAccountName", null);
  }

  public final void clearAccountName() {
    sharedPreferences.edit().remove("photosAccountName").commit();
  }
}
