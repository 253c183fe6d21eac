/*
 * Renders the empty-state placeholder for a hot-match list as a lazy-list item, showing a message
 * with one highlighted phrase for LIVE lists and no message for PRE_MATCHES.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.ThemeManager
import app.theme.normalTextColor

class EmptyMatchesMessage(
    private val type: HotEventType,
    private val colorManager: ThemeManager
) {
    @Composable
    fun LazyItemScope.Content() {
        val blue = buildAnnotatedString {
            val text = "Hiện không có trận đấu trực tiếp nào. Vui lòng truy cập trận đấu “Sắp diễn ra” để cược."
            val search = "“Sắp diễn ra”"
            append(text)
            // The search must match the text exactly, curly quotes included; if it is absent,
            // indexOf returns -1 and the guard leaves the message unstyled.
            val start = text.indexOf(search)
            if (start >= 0) {
                addStyle(
                    SpanStyle(color = colorManager.normalTextColor()),
                    start,
                    start + search.length
                )
            }
        }
        WidgetEmptyView(
            width = 248.dp,
            height = 120.dp,
            annotatedMessage = when (type) {
                HotEventType.LIVE -> blue
                HotEventType.PRE_MATCHES -> null
            }
        )
    }
}
