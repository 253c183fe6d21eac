/*
 * Holds login username and password, both defaulting to empty strings.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class LoginEntity(
    val username: String = "",
    val password: String = ""
)
