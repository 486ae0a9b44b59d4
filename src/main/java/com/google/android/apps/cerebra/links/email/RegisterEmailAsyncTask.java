/*
 * Sends one form-encoded POST carrying an email address, the default locale and an updates flag on
 * a background thread, then reports the outcome through a settable future. doInBackground calls
 * register, which returns its error instead of throwing it. onPostExecute, on the main thread,
 * turns that value into success or failure of result.
 */
package com.google.android.apps.cerebra.links.email;

import android.os.AsyncTask;

import com.google.android.apps.cerebra.links.shared.log.L;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.common.io.ByteStreams;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Posts a newsletter sign-up for an email address. The result future is set to null on success,
 * or fails with the exception that made the registration fail.
 */
public final class RegisterEmailAsyncTask extends AsyncTask<Void, Void, Exception> {
  /** Endpoint that receives the newsletter sign-up form. */
  private static final String REGISTER_CLIPS_NEWSLETTER =
      "https://forms.example/fb/submissions/newsletter/";
  private static final String TAG = "links.email.task";

  private final String email;
  /**
   * Completed only in onPostExecute; a null value means the endpoint accepted the address.
   */
  public final SettableFuture result;
  private final boolean receiveUpdates;

  public static RegisterEmailAsyncTask create(String email) {
    return new RegisterEmailAsyncTask(email, /*receiveUpdates=*/true);
  }

  public RegisterEmailAsyncTask(String email, boolean receiveUpdates) {
    this.email = email;
    this.result = SettableFuture.create();
    this.receiveUpdates = receiveUpdates;
  }

  private final Exception register() {
    HttpURLConnection urlConnection = null;
    try {
      // The system property links.email.url, when set, replaces the built-in endpoint.
      URL url = new URL(System.getProperty("links.email.url", REGISTER_CLIPS_NEWSLETTER));
      urlConnection = (HttpURLConnection) url.openConnection();
      urlConnection.setRequestMethod("POST");
      urlConnection.setDoOutput(true);

      OutputStream os = urlConnection.getOutputStream();
      try {
        List<String> params = new ArrayList<>();
        params.add(EMAIL_PREFIX + URLEncoder.encode(email, "UTF-8"));
        // Language preference
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        params.add(LANG_PREF + language + "-" + country);
        // Newsletter opt-in
        String receive = receiveUpdates ? "true" : "false";
        params.add(NEWS_PREF + receive);
        String data = Joiner.on('&').join(params);

        // The writer is closed so its buffered body is flushed before the response code is read.
        // The outer finally still closes os if writing throws.
        OutputStreamWriter writer = new OutputStreamWriter(os, "UTF-8");
        writer.write(data);
        writer.close();
      } finally {
        os.close();
      }

      int responseCode = urlConnection.getResponseCode();
      // Any status other than 200, including other 2xx codes, counts as a failure, and the body is
      // not read.
      if (responseCode != HttpURLConnection.HTTP_OK) {
        return new RegistrationFailedException();
      }

      InputStream is = urlConnection.getInputStream();
      try {
        String response = new String(ByteStreams.toByteArray(is), "UTF-8");
        (new Object[1])[0] = response;
        JSONObject jsonObject = new JSONObject(response);
        // Success needs a JSON object whose result field is exactly "accepted". A missing, empty
        // or different value, such as "rejected", gives RegistrationFailedException. A body that
        // is not JSON throws JSONException, which the catch below returns.
        boolean success = false;
        if (jsonObject.has(RESULT)) {
          String result = jsonObject.getString(RESULT);
          if (!Strings.isNullOrEmpty(result)) {
            success = ACCEPTED.equals(result);
          }
        }
        if (!success) {
          return new RegistrationFailedException();
        }
      } finally {
        is.close();
      }

      return null;
    } catch (IOException | JSONException e) {
      // Only the exception's class name is logged. The exception itself is returned, so
      // onPostExecute can fail the future with it.
      L.e(TAG, "Error while registering email: %s", e.getClass().getName());
      return e;
    } finally {
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
  }

  @Override
  protected final void onPostExecute(Exception error) {
    if (error == null) {
      result.set((Object) null);
    } else {
      result.setException(error);
    }
  }

  @Override
  protected final Exception doInBackground(Void[] params) {
    return register();
  }

  private static final String EMAIL_PREFIX = "EmailAddress=";
  private static final String NEWS_PREF = "GoogleClipsNewsUpdatesTips=";
  private static final String LANG_PREF = "LanguagePreference=";
  private static final String RESULT = "result";
  private static final String ACCEPTED = "accepted";
}
