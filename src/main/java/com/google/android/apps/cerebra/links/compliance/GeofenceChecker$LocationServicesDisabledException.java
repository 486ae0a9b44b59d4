package com.google.android.apps.cerebra.links.compliance;

/** Thrown when both the GPS and the network location providers are off. */
public class GeofenceChecker$LocationServicesDisabledException extends Exception {}
