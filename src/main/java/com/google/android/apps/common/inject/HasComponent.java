package com.google.android.apps.common.inject;

/**
 * Marker for a class that exposes a Dagger component.
 */
public interface HasComponent {
}
