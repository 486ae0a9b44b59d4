package com.google.android.apps.cerebra.links.compliance;

/** Thrown when no last known location can be had for the geofence check. */
public class GeofenceChecker$LocationUnknownException extends Exception {}
