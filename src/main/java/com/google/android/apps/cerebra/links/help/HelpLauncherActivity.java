/*
 * Opens the help center when the activity starts. A failed eligibility check only builds a dialog
 * and leaves the activity open. Otherwise the context string from the intent, with a default, goes
 * into a GoogleHelp object along with a fallback URL, a theme, a formatted phone number and two
 * support links. That object is wrapped in a help intent for Play services and launched through
 * the help API, or through the fallback URL or an error dialog depending on the availability
 * status. Either launch path then finishes without a transition animation.
 */
package com.google.android.apps.cerebra.links.help;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.shared.base.CommonActivity;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.Locale;

import javax.inject.Inject;

import unnamed.ComponentInterface;
import unnamed.HatsEligibilityChecker;
import unnamed.HelpCenterLauncher;
import unnamed.HelpClient;
import unnamed.HelpClientFactory;
import unnamed.HelpDismissListener;
import unnamed.HelpLauncherInjector;
import unnamed.PlayServicesChecker;
import unnamed.ResultHandler;
import com.google.common.base.Preconditions;

/**
 * Activity that launches the help center with the context string passed in its intent.
 */
public class HelpLauncherActivity extends CommonActivity {

  /**
   * Runs the eligibility check on each onStart; the dismissal listener takes over when it fails.
   */
  @Inject
  public HatsEligibilityChecker gmsCoreUtil;

  @Override
  protected final void injectComponent(ComponentInterface component) {
    ((HelpLauncherInjector) component).inject(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!gmsCoreUtil.checkEligibility()) {
      HatsEligibilityChecker.buildDialog(this).setOnDismissListener(new HelpDismissListener(this));
    } else {
      // HelpIntentHelper stores the context under this same key. An intent without it gets the
      // default context resource.
      String helpContextString = getIntent().getStringExtra("help_context_string_key");
      if (helpContextString == null) {
        helpContextString = getString(R.string.default_help_context);
      }
      L.i("links.help", "Starting help center with context string: %s", helpContextString);

      GoogleHelp googleHelp = new GoogleHelp(helpContextString);
      // Read back from the intent in the non-API branch as the URL to open in a browser.
      googleHelp.c = Uri.parse(getString(R.string.fallback_help_url));

      ThemeSettings themeSettings = new ThemeSettings();
      themeSettings.a = 1;
      googleHelp.d = themeSettings;

      Locale currentLocale = Locale.getDefault();
      SpannableStringBuilder sb = new SpannableStringBuilder("18005550100");
      // Formats the builder's digits in place, using the format type of the default locale.
      PhoneNumberUtils.formatNumber(sb, PhoneNumberUtils.getFormatTypeForLocale(currentLocale));
      googleHelp.b.add(sb.toString());

      GoogleHelp finalGoogleHelp = googleHelp
          .a(0, getString(R.string.chat_support_link),
              new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.chat_support_number))))
          .a(1, getString(R.string.call_support_link),
              new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.call_support_number))));

      Intent intent = new Intent("com.google.android.gms.googlehelp.HELP")
          .setPackage("com.google.android.gms")
          .putExtra("EXTRA_GOOGLE_HELP", finalGoogleHelp);

      HelpCenterLauncher helper = new HelpCenterLauncher(this);
      if (!intent.getAction().equals("com.google.android.gms.googlehelp.HELP")
          || !intent.hasExtra("EXTRA_GOOGLE_HELP")) {
        throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
      }
      // Only a status of 0 takes the help API path; any other status goes to the fallback branch.
      int status = PlayServicesChecker.checkAvailability(helper.activity);
      if (status == 0) {
        HelpClient googleHelpApiClient = HelpClientFactory.create(helper.activity);
        Preconditions.checkNotNull(googleHelpApiClient.activity);
        ResultHandler.handle(HelpClient.helpApi.startHelp(
            googleHelpApiClient.apiClient,
            googleHelpApiClient.activity,
            intent));
      } else {
        // The GoogleHelp is read back from the intent so the fallback uses the URL set on it.
        GoogleHelp googleHelp1 = intent.getParcelableExtra("EXTRA_GOOGLE_HELP");
        Intent gplusIntent =
            new Intent(Intent.ACTION_VIEW).setData(googleHelp1.c);

        // An error dialog is shown for status 7, or when no installed activity can open the
        // fallback URL; otherwise the URL opens.
        if (status == 7 || helper.activity.getPackageManager()
            .queryIntentActivities(gplusIntent, /* flags= */ 0).size() <= 0) {
          PlayServicesChecker.showErrorDialog(status, helper.activity, /* requestCode= */ 0);
        } else {
          helper.activity.startActivity(gplusIntent);
        }
      }
      // Finishing with a 0, 0 transition closes the launcher at once, leaving only the help
      // screen.
      finish();
      overridePendingTransition(0, 0);
    }
  }
}
