package com.google.android.apps.cerebra.links.moment;

/** Exception indicating that the moment has been throttled. */
public class MomentSource$ThrottledException extends Exception {}
