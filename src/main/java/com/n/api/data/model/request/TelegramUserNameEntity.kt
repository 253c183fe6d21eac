/*
 * Request body wrapping a single username string, empty by default.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class TelegramUserNameEntity(
    val username: String = "",
)
