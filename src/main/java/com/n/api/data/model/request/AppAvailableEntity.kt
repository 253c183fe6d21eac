/*
 * Request model holding one package id, empty by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class AppAvailableEntity(
    val package_id: String = "",
)
