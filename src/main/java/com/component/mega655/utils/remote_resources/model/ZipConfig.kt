/*
 * Describes one versioned zip resource by its key and download URL.
 */
package com.component.mega655.utils.remote_resources.model

data class ZipConfig(
    val key: String,
    val url: String,
    val version: Int
)
