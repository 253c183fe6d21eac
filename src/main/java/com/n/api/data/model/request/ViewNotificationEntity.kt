/*
 * Carries a list of notification ids, which must be supplied at construction.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class ViewNotificationEntity(
    val ids: List<String>
)
