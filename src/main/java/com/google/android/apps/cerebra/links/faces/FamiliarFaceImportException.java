/*
 * Carries a numeric error code. Its message comes from a table indexed by code minus one, so code
 * 1 uses the first entry.
 */
package com.google.android.apps.cerebra.links.faces;

import unnamed.Constants;

/**
 * Thrown when importing familiar faces fails.
 */
public class FamiliarFaceImportException extends Exception
{
    public int errorCode;

    public FamiliarFaceImportException(final int n) {
        this(n, null);
    }

    public FamiliarFaceImportException(final int n, final Throwable t) {
        super(Constants.IMPORT_ERROR_MESSAGES[n - 1], t);
        this.errorCode = n;
    }
}
