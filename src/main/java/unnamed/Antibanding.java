/*
 * Antibanding choice, 60 Hz or 50 Hz, one of the four settings CameraSettings2 carries.
 */
package unnamed;

public enum Antibanding {
    HERTZ_60,
    HERTZ_50
}
