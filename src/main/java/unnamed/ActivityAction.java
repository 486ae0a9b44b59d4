/*
 * Callback shape that takes a KeepDeleteContentActivity and acts on it.
 */
package unnamed;

import com.google.android.apps.cerebra.links.settings.devices.KeepDeleteContentActivity;

public interface ActivityAction {
	public abstract void apply(KeepDeleteContentActivity activities);
}
