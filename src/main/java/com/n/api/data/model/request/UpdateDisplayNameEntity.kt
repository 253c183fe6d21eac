/*
 * Request body pairing fullname with username_new; both default to empty strings.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class UpdateDisplayNameEntity(
    val fullname: String = "",
    val username_new: String = "",
)
