/*
 * One package id field, empty by default; @Keep preserves its name.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class AppUpdateEntity(
    val package_id: String = "",
)
