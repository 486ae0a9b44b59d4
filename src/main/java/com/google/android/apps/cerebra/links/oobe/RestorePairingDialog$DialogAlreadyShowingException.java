/*
 * A checked exception whose constructor is package-private, so only code in this package can
 * create it.
 */
package com.google.android.apps.cerebra.links.oobe;

public class RestorePairingDialog$DialogAlreadyShowingException extends Exception {
    RestorePairingDialog$DialogAlreadyShowingException() {
    }
}
