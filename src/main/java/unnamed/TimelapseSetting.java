/*
 * Time-lapse on or off, one of the four settings CameraSettings2 carries.
 */
package unnamed;

public enum TimelapseSetting {
    ON,
    OFF
}
