/*
 * Holds nullable endpoint, locale and event settings nested in AppCredential; @Keep keeps field
 * names intact for Gson's reflective mapping.
 */
package com.app.native_bridge.model

import androidx.annotation.Keep

@Keep
data class Meta(
    val uid: String? = null,
    val environment: String? = null,
    val apiBaseUrl: String? = null,
    val sbBaseUrl: String? = null,
    val apiVersion: String? = null,
    val wssSbBaseUrl: String? = null,
    val country: String? = null,
    val eventId: String? = null,
    val leagueId: String? = null,
    val isVolta: Boolean? = null,
    val language: String? = null
)
