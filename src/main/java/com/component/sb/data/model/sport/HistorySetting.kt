/*
 * Holds history filter settings; by default every SportIdEnum id is selected and all four flags
 * are on.
 */
package com.component.sb.data.model.sport

import androidx.annotation.Keep
import com.component.sb.data.model.SportIdEnum

@Keep
data class HistorySetting(
    val sportIds: Set<Int> = SportIdEnum.entries.map { it.id }.toSet(),
    val hasGs: Boolean = true,
    val isSingle: Boolean = true,
    val isMultiple: Boolean = true,
    val isFinal: Boolean = true,
)
