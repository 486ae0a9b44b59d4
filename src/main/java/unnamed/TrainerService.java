package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

/**
 * setListener takes a wrapped object, not a typed listener.
 */
public interface TrainerService extends IInterface {
    IBinder getBinder(Intent intent);

    void setListener(IObjectWrapper listener);

    void setMode(int mode);

    void start();
}
