/*
 * A checked exception with no members of its own; only its type carries meaning.
 */
package com.google.android.apps.cerebra.links.oobe;

public class PasswordPairingDialog$DialogAlreadyShowingException extends Exception {
}
