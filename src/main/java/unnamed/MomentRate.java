/*
 * Three capture-rate levels that the device's moment-rate values are mapped onto.
 */
package unnamed;

public enum MomentRate {
    LOW,
    MEDIUM,
    HIGH
}
