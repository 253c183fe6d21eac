/*
 * Declares storing and reading one Power655 bundle hash string.
 */
package com.component.mega655.data.repository;

public interface BundleDiskSource {
    void storePower655BundleHash(String hash);
    
    String getPower655BundleHash();
}
