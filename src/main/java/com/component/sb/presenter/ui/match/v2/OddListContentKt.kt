/*
 * Shows a market group's odds sections as one scrolling list, with an optional search row, a tab
 * row of market groups, an expand-all toggle and the collapsible sections. MarketGroupContent
 * holds the UI state: the search text, which group is selected, the expand-all flag and each
 * section's expanded flag. Effects turn the search text into a filtered copy of groupSections and
 * map the selected group id to a page index. marketGroupItems then reads that state and emits the
 * list rows in a fixed order. Clicks write back into the same state objects or go to the caller's
 * callbacks.
 */
@file:JvmName("OddListContentKt")

package com.component.sb.presenter.ui.match.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import com.component.sb.presenter.components.SearchView
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.match.component.OddCollapsibleSection
import com.component.sb.presenter.ui.match.component.TabOddGroup
import com.component.sb.presenter.ui.match.model.MarketGroup
import com.component.sb.presenter.ui.match.model.OddSection
import com.component.sb.presenter.ui.match.model.OddSectionEnum
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun MarketGroupContent(
    marketGroup:List<MarketGroup> = listOf(),
    groupSections: Map<Int, List<OddSection>> = mapOf(),
    pinList:Set<String> = setOf(),
    onMarketClick: (BeDisplayItem) -> Unit = {},
    onPinMarket: (String) -> Unit = {},
    onUpdateOrder: (itemId: Int, order: Int) -> Unit = { _, _ -> },
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    val scope = rememberCoroutineScope()
    val query = rememberSaveable { mutableStateOf("") }
    // Starts true, which matches the true that each new expandedMap gives every section, so the
    // toggle icon and the sections agree at first.
    val forceExpand = rememberSaveable { mutableStateOf(true) }
    val page = rememberSaveable { mutableIntStateOf(0) }
    val selectedMarketGroupId = rememberSaveable { mutableStateOf<Int?>(null) }
    // Not keyed, so it keeps the first groupSections until the effect below replaces it with the
    // filtered map.
    val  dataGroup = remember { mutableStateOf(groupSections) }
    val showSearch = rememberSaveable { mutableStateOf(false) }
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Positive y in pre-scroll means the drag moves toward the top of the list, so
                // pulling down reveals the search row. Only SearchView's onDismiss hides it again.
                // Returning the super result consumes none of the scroll.
                if (available.y > 0f) showSearch.value = true
                return super.onPreScroll(available, source)
            }
        }
    }

    // A change to any key cancels the running filter and starts a new one, so a stale query never
    // overwrites a newer result. An empty query matches every title, because contains("") is true,
    // so all sections stay.
    LaunchedEffect(key1 = groupSections, key2 = query.value, key3 = pinList) {
        val search = withContext(Dispatchers.IO) {
            groupSections.mapValues { (_, value) ->
                value.filter { section ->
                    section.sectionType.title.localized().contains(query.value, ignoreCase = true)
                }
            }
        }
        dataGroup.value = search
    }

    // If nothing is selected yet, the first group's id is chosen. The id is then turned into its
    // position, for example ids [5, 9, 12] with 9 selected give page 1. An id not in the list
    // leaves page unchanged.
    LaunchedEffect(key1 = marketGroup, key2 = selectedMarketGroupId.value) {
        if (marketGroup.isNotEmpty()) {
            if (selectedMarketGroupId.value == null) {
                selectedMarketGroupId.value = marketGroup.first().id
            }
            val firstIndex = marketGroup.map { it.id }.indexOf(selectedMarketGroupId.value)
            if (firstIndex >= 0) {
                page.intValue = firstIndex
            }
        }
    }
    // getOrNull covers a page past the end after the list shrinks. A null groupId finds no entry
    // in the map, so sections becomes empty.
    val group = marketGroup.getOrNull(page.intValue)
    val groupId = group?.id
    val sections: List<OddSection> = dataGroup.value[groupId].orEmpty()


    // A new sections list, for example after filtering or switching groups, builds a fresh map
    // with every section expanded, whatever forceExpand currently holds.
    val expandedMap = remember(sections) {
        mutableStateMapOf<OddSectionEnum, Boolean>().apply {
            sections.forEach { section ->
                this.put(section.sectionType, true)
            }
        }
    }
    // Runs only when the flag flips, not when the map is rebuilt. It copies the flag onto every
    // existing entry.
    LaunchedEffect(forceExpand.value) {
        for (entry in expandedMap.entries) {
            expandedMap[entry.key] = forceExpand.value
        }
    }

    LazyColumn(
        modifier = ThemeUtils.backgroundSubduedWithDefaults(colorManager,Modifier.fillMaxSize().nestedScroll(nestedScrollConnection)),
        contentPadding = PaddingValues(
            start = 0.dp,
            end = 0.dp,
            top = 0.dp,
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
    ) {
        marketGroupItems(
            list= marketGroup,
            sections= sections,
            selectedId=groupId,
            query= query,
            showSearch= showSearch,
            forceExpand= forceExpand,
            selectedMarketGroupId= selectedMarketGroupId,
            expandedMap= expandedMap,
            manager= colorManager,
            pinList= pinList,
            onMarketClick= onMarketClick,
            onPinMarket= onPinMarket,
            onUpdateOrder= onUpdateOrder
        )
    }

}

/**
 * The group id is part of the key so that equal sections in different groups stay distinct
 * LazyColumn items. For example, selectedId 3, key 7, index 0 and first odds key a give "3_7_0_a".
 */
private fun buildSectionKey(selectedId: Int?, item: OddSection) =
    "${selectedId}_${item.key}_${item.index}_${item.odds.keys.first()}"

/**
 * Emits the rows in this order: the search row if shown, then the tab row, then either the empty
 * view or one item per section.
 */
private fun LazyListScope.marketGroupItems(
    list: List<MarketGroup>,
    sections: List<OddSection>,
    selectedId: Int?,
    query: MutableState<String>,
    showSearch: MutableState<Boolean>,
    forceExpand: MutableState<Boolean>,
    selectedMarketGroupId: MutableState<Int?>,
    expandedMap: SnapshotStateMap<OddSectionEnum, Boolean>,
    manager: ThemeManager,
    pinList: Set<String>,
    onMarketClick: (BeDisplayItem) -> Unit,
    onPinMarket: (String) -> Unit,
    onUpdateOrder: (itemId: Int, order: Int) -> Unit

) {
    if (showSearch.value) {
        item {
            Box(
                modifier = ThemeUtils.backgroundSubduedWithDefaults(manager,Modifier.fillMaxWidth().height(52.dp)),
                contentAlignment = Alignment.Center
            ) {
                SearchView(
                    value = query.value,
                    onValueChange = { new -> query.value = new },
                    onDismiss = { showSearch.value = false }
                )
            }
        }
    }


    item {
        Box(
            modifier = ThemeUtils.backgroundSubduedWithDefaults(manager,Modifier.fillMaxWidth()).padding(12.dp,8.dp)
        ) {
            // Choosing a tab only sets the selected id. The effect in MarketGroupContent then
            // moves page, and with it the sections shown.
            TabOddGroup(
                items = list,
                selectedGroupId = selectedMarketGroupId.value,
                endPadding = 60.dp,
                height = 28.dp,
                onTabSelected = { id ->
                    selectedMarketGroupId.value = id
                },
                onFilterAction = onUpdateOrder,
                colorManager = manager
            )
            // The 60.dp toggle sits over the right end of the tab row, the same width as the
            // endPadding given to TabOddGroup. Its gradient runs horizontally, from almost
            // transparent to the solid background colour by 30% of the width, so tabs fade out
            // under it.
            if (list.isNotEmpty()) {
                Box(
                    modifier = Modifier.width(60.dp).height(28.dp).clickable {
                        // Flipping the flag both swaps the icon and, through the effect in
                        // MarketGroupContent, sets every section to the new value.
                        forceExpand.value = !forceExpand.value
                    }.background(
                        Brush.linearGradient(
                            0.0f to manager.component.bottomNavigationBackground.end.copy(alpha = 0.01f),
                            0.3f to manager.component.bottomNavigationBackground.start,
                            start = Offset(0.0f, 0.0f),
                            end = Offset(
                                Float.POSITIVE_INFINITY,
                                0.0f
                            )
                        )
                    ).align(Alignment.CenterEnd)
                ) {
                    IconCircle(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        iconPath = if (forceExpand.value) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg",
                        iconSize = 28.dp,
                        showBorder = false,
                        iconPadding = 16.dp,
                        manager = manager
                    )
                }
            }
        }
    }

    // The empty view depends on the group list, not on sections. When groups exist but the search
    // matches nothing, only the search and tab rows are shown.
    if (list.isEmpty()) {
        item { WidgetEmptyView(imageSize = 152.dp, iconSize = 120.dp, tittle = "Hiện không có kèo cược nào.", manager = manager) }
    }else{
        itemsIndexed(
            items = sections,
            key = { _, item ->
                buildSectionKey(selectedId, item)
            }
        ) { index, section ->
            val expand = expandedMap[section.sectionType] ?: false
            // Pinned state and the pin callback both use the section key as a string, so pinList
            // must hold keys in that same form.
            val pin = pinList.contains(section.key.toString())
            // A header click flips only its own entry, and a missing entry counts as collapsed. A
            // later expand-all toggle overwrites these single choices.
            OddCollapsibleSection(
                oddSection = section,
                expanded = expand,
                highlighted = pin,
                onItemClick = onMarketClick,
                onPinClick = { onPinMarket(section.key.toString()) },
                onHeaderClick = { expandedMap[section.sectionType] = !(expandedMap[section.sectionType] ?: false) },
                manager = manager
            )
            // The spacer goes only between sections, so the last one has no trailing gap above the
            // navigation-bar padding.
            if (index < sections.size - 1) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
