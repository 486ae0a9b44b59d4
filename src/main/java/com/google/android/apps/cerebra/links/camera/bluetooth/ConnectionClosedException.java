/*
 * Checked exception that adds no fields or constructors to Exception.
 */
package com.google.android.apps.cerebra.links.camera.bluetooth;

public class ConnectionClosedException extends Exception {

}
