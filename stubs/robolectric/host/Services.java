// Host side of binding: Robolectric does not create a bound service by itself, so each given service is created as
// Android would on its first bind, and its binder handed to whoever binds it by component.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class Services {
  private Services() {}

  public static void bindable(Class<? extends Service>... services) {
    Application app = RuntimeEnvironment.getApplication();
    for (Class<? extends Service> type : services) {
      ComponentName component = new ComponentName(app, type);
      Intent intent = new Intent().setComponent(component);
      Service service = Robolectric.buildService(type, intent).create().get();
      IBinder binder = service.onBind(intent);
      if (binder != null) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
      }
    }
  }
}
