/*
 * Three priority levels; MomentRequestTask reads content at PRIORITY_HIGH.
 */
package unnamed;

public enum MomentPriority {
    PRIORITY_HIGH,
    PRIORITY_DEFAULT,
    PRIORITY_LOW;

}
