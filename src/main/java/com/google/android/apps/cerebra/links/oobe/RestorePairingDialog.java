/*
 * Holds a dialog and a showing flag, with no behaviour of its own.
 */
package com.google.android.apps.cerebra.links.oobe;

import android.support.v7.app.AlertDialog;


public final class RestorePairingDialog {
    public AlertDialog dialog;
    public boolean isShowing;
}
