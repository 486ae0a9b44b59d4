package com.google.android.apps.cerebra.links.location;

/** Throwable generated when we fail to connect to the google api client. */
public class LocationStatusNotifier$ClientConnectionFailedException extends Exception {}
