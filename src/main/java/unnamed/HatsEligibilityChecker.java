/*
 * Looks up a status through eac for the app's own package name and returns its b flag. It also has
 * a static helper that builds and shows an alert dialog.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.content.Context;

import com.google.android.apps.common.inject.annotation.ApplicationContext;

import javax.inject.Inject;

public final class HatsEligibilityChecker
{

    private Context context;

    public static AlertDialog buildDialog(Context context1)
    {
        // Takes its theme, title and message from resources and shows the dialog at once,
        // returning the dialog already on screen.
        return (new AlertDialog.Builder(context1, 0x7f1200de)).setTitle(context1.getString(0x7f11035f)).setMessage(context1.getString(0x7f11035e)).show();
    }

    public final boolean checkEligibility()
    {
        context.getPackageManager();
        String s = context.getPackageName();
        eig result = eac.a(context).a(s);
        // When b is false, result.a() runs before the flag is returned.
        if (!result.b)
        {
            if (result.c != null)
            {
                result.a();
            } else
            {
                result.a();
            }
        }
        return result.b;
    }

    @Inject
    public HatsEligibilityChecker(@ApplicationContext Context context1)
    {
        context = context1;
    }
}
