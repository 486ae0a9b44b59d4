/*
 * Receives the result of the advertising-id lookup and gives the survey a user id. On success that
 * is the advertising id. Otherwise it is an install id kept in shared preferences. Both paths set
 * survey.advertisingId before calling onUserIdAvailable.
 */
package unnamed;

import com.google.android.apps.cerebra.links.hats.HatsSurvey;
import com.google.android.apps.cerebra.links.shared.log.L;

import java.util.UUID;

public class HatsIdCallback
{

    public final HatsSurvey survey;

    public void onAdvertisingIdReady(String s)
    {
        survey.advertisingId = s;
        survey.onUserIdAvailable();
    }

    public void onAdvertisingIdError(Exception exception)
    {
        L.w("links.app.hats", exception, "Could not retrieve advertising ID, using app install ID.");
        // The fallback id is created on the first failure and reused on later ones, so it stays
        // the same for each install until its preferences are cleared.
        String s = survey.sharedPreferences.getString("hats_app_install_id", null);
        if (s == null)
        {
            s = UUID.randomUUID().toString();
            survey.sharedPreferences.edit().putString("hats_app_install_id", s).apply();
        }
        survey.advertisingId = s;
        survey.onUserIdAvailable();
    }

    public HatsIdCallback(HatsSurvey hatssurvey)
    {
        survey = hatssurvey;
    }
}
