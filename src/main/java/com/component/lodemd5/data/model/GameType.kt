/*
 * Describes a game type by id and name; isSelected stays false unless set.
 */
package com.component.lodemd5.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GameType(
    val id: Int,
    val name: String,
    val isSelected: Boolean = false
)
