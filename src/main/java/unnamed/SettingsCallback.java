/*
 * Binder callback interface that delivers a location settings result to the client.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationSettingsResult;

public interface SettingsCallback extends IInterface {
    void onSettingsResult(LocationSettingsResult locationSettingsResult);
}
