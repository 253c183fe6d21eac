/*
 * Holds a single stored composable that stacks hot event tab widgets in a column, one per theme
 * from ThemeUtils. Each widget gets a HotEventWidgetColors built from that theme's colour helpers,
 * so the widget appears once in every theme's palette.
 */
package com.component.sb.presenter.widget.hot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.highlightBackgroundColor

import app.theme.subduedTextColor as countTextColor
import app.theme.highlightTextColor
import com.component.sb.presenter.components.hotevent.HotEventWidgetColors
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager

import app.theme.ThemeUtils
import app.theme.normalTextColor
import app.theme.subduedBackgroundColor

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsHotEventTabWidget {
    // Shows the hot event tab widget once for every available theme
    public val `lambda-1`: @Composable () -> Unit = @Composable {
        // Puts 8 dp padding above and below, no horizontal padding, and 8 dp gaps between the
        // stacked variants.
        Column(
            modifier =
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 8.dp,
                    ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Widgets follow the iterator's order. darkTheme is true only when the theme equals
            // DarkThemeColor. The container and odd detail container share subduedBackgroundColor,
            // and oddTitleColor reads subduedTextColor through the countTextColor import alias.
            ThemeUtils.getThemesIterator().forEach { theme: ThemeManager ->
                HotEventTabWidget(
                    colors =
                        HotEventWidgetColors(
                            containerColor = theme.subduedBackgroundColor(),
                            contentColor = theme.normalTextColor(),
                            oddContainerColor = theme.highlightBackgroundColor(),
                            iconColor = theme.highlightTextColor(),
                            oddTitleColor = theme.countTextColor(),
                            oddDetailContainerColor = theme.subduedBackgroundColor(),
                        ),
                    darkTheme = theme == DarkThemeColor,
                )
            }
        }
    }
}
