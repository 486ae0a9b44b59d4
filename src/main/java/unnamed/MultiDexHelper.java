package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/** The members the multidex install in LinksApplication.attachBaseContext reads. */
public final class MultiDexHelper {
    /** True from minSdkVersion 21 on: ART, the only runtime there, loads secondary dex files itself. */
    public static final boolean isVmMultidexCapable = true;

    /** Source dirs of the APKs already patched. */
    public static final Set<String> installedApks = new HashSet<>();

    public static ApplicationInfo getApplicationInfo(Context context) {
        return context.getApplicationInfo();
    }

    public static File getDexDir(Context context, ApplicationInfo applicationInfo) {
        File dexDir = new File(new File(applicationInfo.dataDir, "code_cache"), "secondary-dexes");
        dexDir.mkdirs();
        return dexDir;
    }

    /** Finds the named field on the instance's class or a superclass, made accessible. */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // Try the superclass.
            }
        }
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    /** Finds the named method on the instance's class or a superclass, made accessible. */
    public static Method findMethod(Object instance, String name, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Method method = clazz.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // Try the superclass.
            }
        }
        throw new NoSuchMethodException("Method " + name + " not found in " + instance.getClass());
    }

    private MultiDexHelper() {}
}
