/*
 * Wraps a single package id that is empty unless supplied.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class BundleVersionEntity(
    val package_id: String = "",
)
