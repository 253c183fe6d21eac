/*
 * Token, device and package strings, each empty by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class AddNotificationEntity(
    val fcm_token: String = "",
    val device_id: String = "",
    val package_name: String = "",
)
