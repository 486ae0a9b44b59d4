package com.google.android.apps.cerebra.links.moment;

/** Exception indicating that the source is inactive. */
public class MomentSource$MomentSourceInactiveException extends Exception {}
