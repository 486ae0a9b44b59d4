package com.google.android.apps.cerebra.links.oobe;

import unnamed.AlertDialog2;

public final class RestorePairingDialog {
    public AlertDialog2 dialog;
    /**
     * A plain flag, kept separately from the dialog's own state.
     */
    public boolean isShowing;
}
