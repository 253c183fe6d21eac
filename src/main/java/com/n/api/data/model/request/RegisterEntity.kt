/*
 * Keep preserves these property names, snake_case ones included, for serialization; aff_id and
 * device_id may stay null.
 */
package com.n.api.data.model.request

import androidx.annotation.Keep

@Keep
data class RegisterEntity(
    val username: String = "",
    val password: String = "",
    val confirm_password: String = "",
    val phone: String = "",
    val aff_id: String? = null,
    val device_id: String? = null
)
