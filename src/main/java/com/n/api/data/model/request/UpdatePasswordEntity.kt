/*
 * Carries old, new and confirm password strings, each defaulting to empty.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class UpdatePasswordEntity(
    val old_password: String = "",
    val new_password: String = "",
    val confirm_password: String = "",
)
