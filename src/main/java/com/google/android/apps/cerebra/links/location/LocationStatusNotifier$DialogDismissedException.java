package com.google.android.apps.cerebra.links.location;

/** Throwable generated when the user does not confirm the dialog. */
public class LocationStatusNotifier$DialogDismissedException extends Exception {}
