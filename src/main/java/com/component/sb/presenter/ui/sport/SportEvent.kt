/*
 * Sealed event set whose only case, View, carries a hot event type.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.widget.hot.HotEventType

@Immutable
sealed class SportEvent {
    data class View(
        val type: HotEventType
    ) : SportEvent()
}
