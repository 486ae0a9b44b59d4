/*
 * Marker interface that adds nothing to AppBarOffsetListener2.
 */
package unnamed;

public interface DeviceActionListener extends AppBarOffsetListener2 {

}
