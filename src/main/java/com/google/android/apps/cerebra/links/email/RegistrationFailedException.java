package com.google.android.apps.cerebra.links.email;

/** Returned when the sign-up endpoint does not accept the registration. */
class RegistrationFailedException extends Exception {}
