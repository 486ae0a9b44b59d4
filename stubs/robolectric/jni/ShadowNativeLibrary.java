// Stand-in for the app's native library: loading it (the library's own load made the one NativeLibrary, then Java initializes it).
package host.jni;

import android.content.Context;
import com.google.android.apps.cerebra.links.shared.jni.NativeLibrary;
import com.google.android.apps.cerebra.links.shared.jni.NativeLibrary$AlreadyInitializedException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(NativeLibrary.class)
public class ShadowNativeLibrary {

  @Implementation
  protected static NativeLibrary load(Context context, String libname)
      throws NativeLibrary$AlreadyInitializedException {
    synchronized (NativeLibrary.class) {
      if (ReflectionHelpers.getStaticField(NativeLibrary.class, "instance") != null) {
        throw new NativeLibrary$AlreadyInitializedException();
      }
      // The private constructor stores the one instance, as the library does when it loads.
      NativeLibrary library = ReflectionHelpers.callConstructor(NativeLibrary.class);
      ReflectionHelpers.callInstanceMethod(library, "initialize",
          ClassParameter.from(Context.class, context));
      return library;
    }
  }
}
