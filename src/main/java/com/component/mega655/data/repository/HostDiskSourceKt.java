/*
 * Holds the private constant naming the stored Power655 host entry.
 */
package com.component.mega655.data.repository;

public final class HostDiskSourceKt {
    private static final String POWER655_HOST_KEY = "bwPreferencesStorage:power655Host";
}
