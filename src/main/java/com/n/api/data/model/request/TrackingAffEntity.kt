/*
 * Carries aff_id with device, platform and app details; every field defaults to null.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class TrackingAffEntity(
    val aff_id: String? = null,
    val device_id: String? = null,
    val platform: String? = null,
    val app_name: String? = null,
    val app_version: String? = null
)
