/*
 * Builds the hot tab as one lazily scrolled column of four widgets in a fixed order: Volta, top
 * leagues, hot matches and outrights. Every widget receives the same ThemeManager, which is taken
 * from LocalColorsManager unless the caller passes one.
 */
@file:JvmName("KTabHotKt")

package com.component.sb.presenter.ui.home.v2.hot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.widget.hot.HotMatchWidget
import com.component.sb.presenter.widget.outright.OutrightWidget
import com.component.sb.presenter.widget.top.TopLeagueWidget
import com.component.sb.presenter.widget.volta.VoltaWidget
import com.component.sb.theme.ThemeManager

@Composable
fun KTabHot(
    manager: ThemeManager = LocalColorsManager.current
) {
    // Adds 16dp above the first item and below the last, plus 16dp between neighbouring items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            // Only the Volta widget is inset 12dp horizontally; the other widgets lay out their
            // own horizontal spacing.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.padding(horizontal = 12.dp)
            ) {
                VoltaWidget(
                    theme = manager
                )
            }
        }
        item {
            TopLeagueWidget(
                colorManager = manager
            )
        }
        // 热门赛
        item {
            HotMatchWidget(manager = manager)
        }
        // 冠军玩法
        item {
            // Last item in the column, so it sits above the 16dp bottom padding.
            OutrightWidget(manager = manager)
        }
    }
}
