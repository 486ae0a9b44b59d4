package com.google.android.apps.cerebra.links.notifications;

/**
 * Module for notification related bindings.
 */
@dagger.Module
public class NotificationModule {
}
