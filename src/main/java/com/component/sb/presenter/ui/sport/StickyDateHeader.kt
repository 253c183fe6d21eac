/*
 * Draws the header of a sport match list inside a lazy list: an optional row of date tabs, then a
 * clickable title row that expands or collapses every section. The header and the list sections
 * share two pieces of Compose state, the forceExpand flag and isExpandedMap. A tap flips the flag
 * and copies it into the map, so both the arrow icon and the sections keyed by index recompose.
 * Date tab selections go straight to onDateChanged.
 */
package com.component.sb.presenter.ui.sport

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.sb.data.model.SportSubType
import com.component.sb.presenter.components.tab.AnimatedDateTabs
import com.component.sb.presenter.widget.hot.HotEventType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.clipRounded as rounded
import app.theme.backgroundNormalWithDefaults
import app.theme.backgroundSubduedWithDefaults
import app.theme.normalTextColor

class StickyDateHeader (
    private val state: SportState,
    private val type: HotEventType,
    private val viewState: SportState.ViewState,
    private val forceExpand: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val colorManager: ThemeManager,
    private val onDateChanged: (Int) -> Unit,
    private val isExpandedMap: SnapshotStateMap<Int, Boolean>,
) {
    @Composable

    fun LazyItemScope.Content() {
        // Date tabs appear only for pre-match lists whose sub-type is not GS and that have more
        // than one tab. AnimatedVisibility slides them in or out whenever any of these conditions
        // changes.
        AnimatedVisibility(visible = state.sportSubType != SportSubType.GS && state.tabs.size > 1 && type == HotEventType.PRE_MATCHES) {
            AnimatedDateTabs(
                state.tabs, state.dates, 12.dp,
                onTabSelected = onDateChanged,
                colorManager = colorManager
            )
        }
        // The toggle row needs loaded content: for any other view state only the date tabs can
        // show.
        if (viewState is SportState.ViewState.Content) {
            Row(
                modifier = colorManager.backgroundNormalWithDefaults(Modifier.fillMaxWidth()
                    .clickable {
                        // Toggle and apply the new expansion state to every section of the list
                        forceExpand.value = !forceExpand.value
                        // The launched block reads forceExpand after the flip, so for example a
                        // flag going from false to true with three items sets indices 0, 1 and 2
                        // to true.
                        scope.launch {
                            if (viewState is SportState.ViewState.Content) {
                                // The map is keyed by list position. A null item list leaves the
                                // map untouched, and indices not yet present are added.
                                viewState.items?.forEachIndexed { index, _ ->
                                    isExpandedMap[index] = forceExpand.value
                                }
                            }
                        }
                    })
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // LIVE lists get the live-match title; every other type gets the upcoming title.
                val title = if (type == HotEventType.LIVE) "Trận đấu trực tiếp" else "Sắp diễn ra"
                Text(
                    text = title,
                    style = AppTypography.bodyLargeBold().copy(
                        color = colorManager.normalTextColor(),
                        textAlign = TextAlign.Center
                    ),
                    lineHeight = 24.sp
                )
                Box(
                    modifier = colorManager.backgroundSubduedWithDefaults(Modifier.size(20.dp).rounded(24)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The arrow points up while sections are forced open and down otherwise,
                    // tracking the flag the click above toggles.
                    val icon = if (forceExpand.value) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg"
                    ImageLoader(
                        modifier = Modifier.size(16.dp).align(Alignment.Center),
                        data = icon,
                        dynamicColor = colorManager.icon.neutral.active
                    )
                }
            }
        }

    }
}
