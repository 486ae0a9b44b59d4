/*
 * Builds a survey request for the fragment's activity and site id, can anchor the prompt to a view
 * with a maximum width, reports a shown event and registers the request.
 */
package unnamed;

import com.google.android.apps.cerebra.links.hats.HatsSurvey;

public class HatsSurveyPresenter
{

    public final HatsSurvey survey;

    public void showSurvey()
    {
        HatsSurvey hatssurvey = survey;
        HatsRequestBuilder builder = HatsRequest.a(hatssurvey.fragment.getActivity()).a(hatssurvey.hatsSiteIdConfig.getString()).a(2);
        builder.f = true;
        // anchorViewId 0 skips the anchored prompt. A negative id, or a width that is not
        // positive, throws before the builder changes.
        if (hatssurvey.anchorViewId != 0)
        {
            int i = hatssurvey.anchorViewId;
            // This width is read from a dimension resource, in pixels.
            Integer integer = hatssurvey.res.getDimensionPixelSize(0x7f0d00ef);
            if (i <= 0)
                throw new IllegalArgumentException("Android view Ids must be positive integers.");
            if (integer == null || integer.intValue() <= 0)
                throw new IllegalArgumentException("The max prompt width must be a positive value.");
            builder.d = i;
            builder.e = integer;
        }
        // The event is reported only after validation passes, so an anchor check that throws sends
        // no event and registers nothing.
        hatssurvey.analyticsReporter.report(hatssurvey.createSurveyEvent(), AnalyticsEvent.APP_HATS_SURVEY_SHOWN, null);
        // builder.a() builds the finished request that SurveyUtils.register receives.
        SurveyUtils.register(builder.a());
    }

    public HatsSurveyPresenter(HatsSurvey hatssurvey)
    {
        survey = hatssurvey;
    }
}
