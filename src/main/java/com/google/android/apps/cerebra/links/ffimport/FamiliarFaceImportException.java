/*
 * Checked exception that carries an import error code and takes its message from
 * IntConstants.importErrorMessages.
 */
package com.google.android.apps.cerebra.links.ffimport;

import unnamed.IntConstants;

/**
 * Exception carrying a Familiar People Import error code.
 */
public class FamiliarFaceImportException extends Exception {
  public int errorCode;

  public FamiliarFaceImportException(int errorCode) {
    this(errorCode, /*cause=*/ null);
  }

  public FamiliarFaceImportException(int errorCode, Throwable cause) {
    // Codes are 1-based: code 1 reads index 0, so a code below 1 or above the table length throws
    // ArrayIndexOutOfBoundsException.
    super(IntConstants.importErrorMessages[errorCode - 1], cause);
    this.errorCode = errorCode;
  }
}
