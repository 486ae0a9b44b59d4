/*
 * States of the firmware update screen; code switches on their ordinals, 0 to 3.
 */
package unnamed;

public enum UpdatingState {
    UPDATING,
    UPDATE_COMPLETE,
    SUCCEEDED,
    FAILED
}
