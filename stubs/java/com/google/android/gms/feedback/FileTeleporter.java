// Stand-in for Play services' FileTeleporter (outside code): one file attached to a feedback report.
package com.google.android.gms.feedback;

public class FileTeleporter {
  public final byte[] data;
  public final String mimeType;
  public final String fileName;

  public FileTeleporter(byte[] data, String mimeType, String fileName) {
    this.data = data;
    this.mimeType = mimeType;
    this.fileName = fileName;
  }
}
