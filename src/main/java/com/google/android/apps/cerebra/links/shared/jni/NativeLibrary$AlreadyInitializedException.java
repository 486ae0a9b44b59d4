package com.google.android.apps.cerebra.links.shared.jni;

/**
 * Thrown when a class that is expected to be initialized only once for a given native shared
 * library is initialized multiple times.
 */
public class NativeLibrary$AlreadyInitializedException extends Exception {
}
