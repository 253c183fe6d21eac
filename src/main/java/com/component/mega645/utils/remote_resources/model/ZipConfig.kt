package com.component.mega645.utils.remote_resources.model

/**
 * Configuration for a specific ZIP file
 */
data class ZipConfig(
    val key: String,
    val url: String,
    val version: Int,
)
