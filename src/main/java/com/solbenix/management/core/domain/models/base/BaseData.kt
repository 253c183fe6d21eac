/*
 * Holds a nullable payload of type T beside status strings, counters and flags, each defaulted so
 * an instance needs no arguments.
 */
package com.solbenix.management.core.domain.models.base

import androidx.annotation.Keep

@Keep
data class BaseData<T>(
    var code: String = "",
    var error: String = "",
    var action: String = "",
    var data: T? = null,
    var isLoadMore: Boolean = false,
    var total: Int = 0,
    var duration: Int = 0,
    var message: String = "",
    var fromCache: Boolean? = false
)
