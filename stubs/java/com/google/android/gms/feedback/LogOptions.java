// Stand-in for Play services' feedback LogOptions (outside code): which system logs a report takes; the app passes none.
package com.google.android.gms.feedback;

public class LogOptions {
}
