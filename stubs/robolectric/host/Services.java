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

  private static final java.util.Map<Class<? extends Service>, Service> created = new java.util.HashMap<>();

  /** The service's last client has unbound (Robolectric doesn't tell the service): it hears so, as on Android. */
  public static void unbound(Class<? extends Service> type) {
    Application app = RuntimeEnvironment.getApplication();
    created.get(type).onUnbind(new Intent().setComponent(new ComponentName(app, type)));
  }

  public static void bindable(Class<? extends Service>... services) {
    Application app = RuntimeEnvironment.getApplication();
    for (Class<? extends Service> type : services) {
      ComponentName component = new ComponentName(app, type);
      Intent intent = new Intent().setComponent(component);
      Service service = Robolectric.buildService(type, intent).create().get();
      created.put(type, service);
      IBinder binder = service.onBind(intent);
      if (binder != null) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
      }
    }
  }
}
