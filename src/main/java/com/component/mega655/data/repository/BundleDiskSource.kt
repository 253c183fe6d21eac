/*
 * Contract pairing a setter for a nullable bundle hash with a getter.
 */
package com.component.mega655.data.repository

interface BundleDiskSource {
    fun storePower655BundleHash(value: String?)

    val power655BundleHash: String?
}
