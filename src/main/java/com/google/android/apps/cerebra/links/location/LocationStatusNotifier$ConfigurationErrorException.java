package com.google.android.apps.cerebra.links.location;

/** Throwable generated when we encounter an error in the location services configuration. */
public class LocationStatusNotifier$ConfigurationErrorException extends Exception {}
