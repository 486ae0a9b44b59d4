/*
 * Read-only preference that shows a title and an optional link line, with the text and target
 * taken from XML attributes. isEnabled always returns true and onClick does nothing, so the row
 * itself never reacts to clicks; only the link view can. Each bind first runs the context's
 * DescriptionPreferenceConfigurer on this object, then fills the views. Clicks on the link go to a
 * DescriptionHelpClickListener that is given this preference.
 */
package com.google.android.apps.cerebra.links.settings.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.links.R;
import com.google.android.apps.cerebra.links.help.HelpIntentHelper;

import javax.inject.Inject;

import unnamed.DescriptionPreferenceConfigurer;
import unnamed.DescriptionHelpClickListener;
import unnamed.MomentRequests;
import unnamed.PreferenceStyleable;

/**
 * A {@link Preference} subclass for showing information with an optional hyperlink.
 */
public class DescriptionPreference extends Preference {

  /** The main body of text that is bolded. */
  private String title;

  /** Secondary text, with a link to a url. */
  private String linkText;

  /** A general use link into a webview. */
  public String url;

  /**
   * Marked for injection; the only configuration step shown is the configure call in onBindView,
   * which runs on every bind.
   */
  @Inject public HelpIntentHelper helpIntentHelper;

  @Override
  public boolean isEnabled() {
    // Returning true means the framework binds the row's views as enabled regardless of any
    // setEnabled call.
    return true;
  }

  @Override
  protected void onClick() {}

  public DescriptionPreference(
      final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    readAttributes(context, attrs);
  }

  public DescriptionPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  public DescriptionPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  @Override
  protected void onBindView(final View view) {
    super.onBindView(view);
    final DescriptionPreferenceConfigurer component =
        (DescriptionPreferenceConfigurer) MomentRequests.getComponent(getContext());
    component.configure(this);

    // Configuration has taken place, finish binding the view.
    final TextView titleTV = (TextView) view.findViewById(R.id.title_text);
    // A null or empty title leaves the layout's existing text in place instead of clearing it.
    if (!TextUtils.isEmpty(title)) {
      titleTV.setText(title);
    }
    final TextView link = (TextView) view.findViewById(R.id.preference_description_link);
    // The link needs both text and a url; for example, linkText set with url missing leaves the
    // view's layout text and attaches no click listener.
    if (!TextUtils.isEmpty(linkText)
        && !TextUtils.isEmpty(url) ) {
      link.setText(linkText);
      link.setOnClickListener(new DescriptionHelpClickListener(this));
    }
  }

  /**
   * Reads meaningful attributes for this preference.
   */
  private void readAttributes(final Context context, final AttributeSet attrs) {
    // Each of the three fields is null when its attribute is absent, and TextUtils.isEmpty treats
    // that as empty in onBindView; recycle runs in finally.
    TypedArray a = context.obtainStyledAttributes(attrs, PreferenceStyleable.DescriptionPreference);

    try {
      title = a.getString(PreferenceStyleable.DescriptionPreference_title);
      linkText = a.getString(PreferenceStyleable.DescriptionPreference_linkText);
      url = a.getString(PreferenceStyleable.DescriptionPreference_url);
    } finally {
      a.recycle();
    }
  }
}
