/*
 * Serializable game type whose selection flag defaults to false when omitted.
 */
package com.component.ldst.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GameType(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false,
)
