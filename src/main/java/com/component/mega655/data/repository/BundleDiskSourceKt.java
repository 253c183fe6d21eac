/*
 * Holds the private constant naming the stored bundle hash entry.
 */
package com.component.mega655.data.repository;

public final class BundleDiskSourceKt {
    private static final String POWER655_BUNDLE_HASH = "solbeNixSecureStorage:app_bundle_hash";
}
