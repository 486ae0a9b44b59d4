// Stand-in for Play services' FeedbackOptions (outside code): the contents of one feedback report. The app sets it through
// the library's static setters (short names kept), each returning the options.
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelReader;

/**
 * Plain fields and setters only; the Play services class is a safe-parcelable, while this stub has
 * no parcel support.
 */
public class FeedbackOptions {
  public final ApplicationErrorReport applicationErrorReport;
  public Bitmap screenshot;
  public String accountInUse;
  public String description;
  public Bundle productSpecificData = new Bundle();
  public String categoryTag;
  public List<FileTeleporter> fileTeleporters = new ArrayList<>();
  public boolean excludePii;
  public ThemeSettings themeSettings;
  public LogOptions logOptions;
  public boolean suggestionsEnabled;
  public ParcelReader parcelReader;
  public long startTickNanos;

  public FeedbackOptions(ApplicationErrorReport applicationErrorReport) {
    this.applicationErrorReport = applicationErrorReport;
  }

  public static FeedbackOptions a(FeedbackOptions options, Bitmap screenshot) {
    options.screenshot = screenshot;
    return options;
  }

  /** A builder step with nothing to set; returns the options. */
  public static FeedbackOptions a(FeedbackOptions options) {
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, String accountInUse) {
    options.accountInUse = accountInUse;
    return options;
  }

  public static FeedbackOptions b(FeedbackOptions options, String description) {
    options.description = description;
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, Bundle productSpecificData) {
    options.productSpecificData = productSpecificData;
    return options;
  }

  public static FeedbackOptions c(FeedbackOptions options, String categoryTag) {
    options.categoryTag = categoryTag;
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, List fileTeleporters) {
    options.fileTeleporters = fileTeleporters;
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, boolean excludePii) {
    options.excludePii = excludePii;
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, ThemeSettings themeSettings) {
    options.themeSettings = themeSettings;
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, LogOptions logOptions) {
    options.logOptions = logOptions;
    return options;
  }

  public static FeedbackOptions b(FeedbackOptions options, boolean suggestionsEnabled) {
    options.suggestionsEnabled = suggestionsEnabled;
    return options;
  }

  public static FeedbackOptions a(FeedbackOptions options, ParcelReader parcelReader) {
    options.parcelReader = parcelReader;
    return options;
  }

  public static FeedbackOptions d(FeedbackOptions options, long startTickNanos) {
    options.startTickNanos = startTickNanos;
    return options;
  }
}
