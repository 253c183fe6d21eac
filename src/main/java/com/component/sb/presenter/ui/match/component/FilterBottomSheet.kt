/*
 * Shows a modal bottom sheet listing market groups, where the user can search them, pick one as
 * the selected tab, or drag rows to reorder them. FilterBottomSheet owns the sheet state and lets
 * the sheet hide only after it has been dragged low enough. It wraps FilterBottomSheetContent and
 * calls onDismissRequest after each selection. The content keeps its own filtered copy of items,
 * recomputes it on a background dispatcher when items or the query change, and swaps entries in
 * that copy on each drag move while passing the two positions to onUpdateOrder. The tab indices it
 * reports are positions in the unfiltered items list.
 */
package com.component.sb.presenter.ui.match.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils.backgroundNormalWithDefaults as appBackgroundColor
import app.theme.ThemeUtils.normalTextColor as defaultTextColor
import com.component.sb.extension.screenHeightPx
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.SearchView
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.match.model.MarketGroup
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import image.AppImage as SvgIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.theme.ThemeUtils.highlightTextColor as selectedTextColor
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterBottomSheet(
    selectedTabIndex: Int,
    items: List<MarketGroup>,
    onTabSelected: (Int, MarketGroup) -> Unit,
    onUpdateOrder: (Int, Int) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Starts false, so a hide request made before any sheet offset has been observed is refused by
    // confirmValueChange.
    var canDismiss by remember { mutableStateOf(false) }
    // The screen height is read once and remembered, and the threshold is 40% of it: on a 2000 px
    // screen, dismissThresholdPx is 800.
    val screenHeight = remember { screenHeightPx }
    val dismissThresholdPx = screenHeight / 2.5

    // Hiding the sheet is only allowed once it has been dragged below the threshold
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue ->
            if (newValue == SheetValue.Hidden) canDismiss else true
        }
    )
    // Recomputes canDismiss from the sheet's vertical offset, where screenHeight minus offset is
    // the visible sheet height. With a 2000 px screen, an offset of 1300 leaves 700 px visible,
    // which is under 800, so hiding is allowed. An offset of 1000 leaves 1000 px, so a hide is
    // refused.
    LaunchedEffect(
        key1 = sheetState,
        block = {
            snapshotFlow {
                // requireOffset throws while the sheet has no offset yet, so runCatching turns
                // that into null and filterNotNull drops it.
                runCatching { sheetState.requireOffset() }.getOrNull()
            }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { offset ->
                    canDismiss = screenHeight - offset < dismissThresholdPx
                }
        }
    )

    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        // Forwards the selection and then dismisses, so tapping a row also closes the sheet. The
        // close icon dismisses without selecting anything.
        FilterBottomSheetContent(
            selectedTabIndex = selectedTabIndex,
            items = items,
            onTabSelected = { index, group ->
                onTabSelected(index, group)
                onDismissRequest()
            },
            onUpdateOrder = onUpdateOrder,
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * Renders the title, search field and reorderable list. Every row reports its position in items,
 * not in the filtered list it is drawn from.
 */
@Composable
private fun FilterBottomSheetContent(
    colorManager: ThemeManager = LocalColorsManager.current,
    selectedTabIndex: Int,
    items: List<MarketGroup>,
    onTabSelected: (Int, MarketGroup) -> Unit,
    onUpdateOrder: (Int, Int) -> Unit = { _, _ -> },
    onDismissRequest: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    // The query is kept with rememberSaveable, while filteredItems uses plain remember and takes
    // items as its value only on first composition.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    var filteredItems by remember { mutableStateOf(items) }
    val lazyListState = rememberLazyListState()
    // onUpdateOrder gets positions in filteredItems. Dragging only works with an empty query, and
    // then every group with a non-null title passes the filter, because contains with an empty
    // string is true.
    val reorderState = rememberReorderableLazyListState(
        lazyListState = lazyListState,
        onMove = { from, to ->
            onUpdateOrder(from.index, to.index)
            // Swaps the entries at the two positions
            filteredItems = filteredItems.toMutableList().apply {
                // set returns the old value at from.index, and that value is written to to.index.
                // For example, [A, B, C] moved from 0 to 2 becomes [C, B, A].
                this[to.index] = set(from.index, this[to.index])
            }
        }
    )

    // Re-runs whenever items or the query changes, and does the filtering off the main thread on
    // Dispatchers.Default.
    LaunchedEffect(items, searchQuery.value) {
        coroutineScope.launch(Dispatchers.Default) {
            val filtered = items.filter {
                // Matching ignores case, so "goal" matches "Total Goals". Groups with a null title
                // never match, even when the query is empty.
                it.title?.contains(searchQuery.value, ignoreCase = true) == true
            }
            // Assigns only when the lists differ by element equality, so an unchanged result
            // leaves the existing list and its drag-swapped order in place.
            if (filtered != filteredItems) {
                filteredItems = filtered
            }
        }
    }

    Box(
        modifier = appBackgroundColor(
            colorManager,
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
        )
    ) {
        // This close button sits at the top end of the sheet and dismisses it without selecting a
        // tab.
        IconCircle(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp),
            iconPath = "common/ic_close.svg",
            colorsManager = colorManager,
            onPressed = { onDismissRequest() },
            size = 24.dp,
            spacing = 8.dp,
            iconColor = colorManager.icon.neutral.normal
        )
        Column(
            modifier = Modifier.padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = localized(AppStringKey.BOdds),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTypography.bodyLargeBold().copy(
                    color = defaultTextColor(colorManager),
                    textAlign = TextAlign.Center
                )
            )

            SearchView(
                searchString = searchQuery.value,
                autoFocus = false,
                onSearchStringChange = { value: String ->
                    searchQuery.value = value
                }
            )

            // Rows are keyed by group id, so ids must be unique within filteredItems, and
            // ReorderableItem below uses the same key to track the dragged row.
            LazyColumn(
                state = lazyListState
            ) {
                itemsIndexed(
                    items = filteredItems,
                    key = { _, item -> item.id }
                ) { _, item ->
                    // The tab index is the group's position in items, not in the filtered list.
                    val index = items.indexOf(item)
                    // If item is not found in items, index is -1, which never equals a valid
                    // selected index. Color changes between the selected and normal text colors
                    // fade over 300 ms.
                    val textColor by animateColorAsState(
                        targetValue = if (selectedTabIndex == index) {
                            selectedTextColor(colorManager)
                        } else {
                            defaultTextColor(colorManager)
                        },
                        animationSpec = tween(durationMillis = 300)
                    )
                    // The key must match the LazyColumn item key so the reorder state can find
                    // this row while it is being dragged.
                    ReorderableItem(
                        state = reorderState,
                        key = item.id
                    ) { _ ->
                        Row(
                            modifier = Modifier
                                .height(44.dp)
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(color = MaterialTheme.colorScheme.primary),
                                    onClick = {
                                        onTabSelected(index, item)
                                    }
                                )
                                // Reordering is disabled while a search query is active
                                .then(
                                    if (searchQuery.value.isNotEmpty()) {
                                        Modifier
                                    } else {
                                        // The whole row acts as the drag handle, and it also keeps
                                        // its click handler.
                                        Modifier.draggableHandle()
                                    }
                                )
                                .padding(horizontal = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The drag icon is only a visual cue, since dragging starts from
                            // anywhere on the row.
                            Box(modifier = Modifier.size(24.dp)) {
                                SvgIcon(
                                    modifier = Modifier
                                        .size(14.dp)
                                        .align(Alignment.Center),
                                    path = "match/ic_filter_dragging.svg",
                                    tint = colorManager.icon.neutral.subdued
                                )
                            }
                            // A null title falls back to an empty string before being passed to
                            // localized.
                            Text(
                                text = localized(item.title ?: ""),
                                style = AppTypography.bodyMediumRegular().copy(color = textColor)
                            )
                            // Only the selected row gets a checkmark, and the weighted Spacer
                            // pushes it to the row's end.
                            if (selectedTabIndex == index) {
                                Spacer(modifier = Modifier.weight(1f))
                                Box(modifier = Modifier.size(20.dp)) {
                                    SvgIcon(
                                        modifier = Modifier
                                            .size(14.dp)
                                            .align(Alignment.Center),
                                        path = "match/ic_filter_selected.svg",
                                        tint = colorManager.icon.secondary.normal
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun FilterBottomSheetContentPreview() {
}
