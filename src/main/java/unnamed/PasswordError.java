/*
 * Why a pairing password was rejected: it was left empty or it is badly formed.
 */
package unnamed;

public enum PasswordError {
    MISSING,
    INCORRECT
}
