/*
 * Reads and removes one stored account name in the injected shared preferences. getAccountName
 * returns null when nothing is stored, and the removal is written with a synchronous commit.
 */
package com.google.android.apps.cerebra.links.faces;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FamiliarFaceAccountManager
{
    @Inject public SharedPreferences sharedPreferences;

    @Inject public FamiliarFaceAccountManager() {
    }

    public final String getAccountName() {
        return this.sharedPreferences.getString("photosAccountName", null);
    }

    public final void clearAccountName() {
        this.sharedPreferences.edit().remove("photosAccountName").commit();
    }
}
