/*
 * Deprecated marker interface with no methods, so implementing it requires nothing.
 */
package com.google.android.apps.common.inject;

@Deprecated
public interface ApplicationComponentBuilder {}
