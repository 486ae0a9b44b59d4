package com.google.android.apps.cerebra.links.moment;

/** Exception indicating that the source is busy. */
public class MomentSource$MomentSourceBusyException extends Exception {}
