/*
 * Renders a lazy list of league sections, each with a header row that collapses or expands its
 * match cards. Incoming sections go into a local data state and reach the screen only once the
 * list is idle. A drag listener and a polling coroutine share the isDragging flag to decide when
 * that is. The expansion map is keyed by leagueId and flipped by header clicks. The same section
 * and match keys drive LazyColumn item identity. Column weights come from the play mode, and the
 * right weight is always one minus the left.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.match.EventNav
import com.component.sb.local.LocalCategoryManager
import com.component.sb.local.LocalColorsManager
import com.component.sb.local.defaultColorsManager
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.home.model.Club
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.presenter.ui.profile.component.Category
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lazy list of collapsible league sections. New sections are only applied
 * while the list is neither scrolling nor being dragged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CollapsibleList(
    modifier: Modifier = Modifier,
    sections: List<Section> = emptyList(),
    oddSetting: Set<String> = emptySet(),
    mode: PlayMode = PlayMode.NEWBIE,
    onOddClick: (BeDisplayItem) -> Unit = ::noopBeDisplayItem,
    onDetailClick: (MatchDetailNav) -> Unit = ::noopDetailNav,
    onFavoriteClick: (FavoriteEvent, Boolean) -> Unit = ::noopFavoriteEvent,
    onFavoriteLeagueClick: (FavoriteEvent, Boolean) -> Unit = ::noopFavoriteLeague,
    onNotificationClick: (EventNav) -> Unit = ::noopEventNavClick,

    topSpacing: Dp = 40.dp,
    topPadding: Dp = 12.dp,
    bottomSpace: Dp = 120.dp,
    lastFlag: Boolean = true,
    showDivider: Boolean = true,
    colorManager: ThemeManager = LocalColorsManager.current,
    category: Category = LocalCategoryManager.current,
) {
    // Read once at first composition and passed down as sportId to every header and card.
    val categoryType = remember { category.mainMenuType.type }

    /** ------------------------------------------------------------------
     * Expansion state – saving the last expanded state for each section.
     * ------------------------------------------------------------------ */
    val expanded = remember {
        // Seeded only from the first sections list, with every league expanded; leagues that
        // arrive later have no entry, and readers treat a missing entry as expanded.
        sections.map { it.leagueId to true }.toMutableStateMap()
    }

    val oddSettingState by remember(oddSetting) {
        derivedStateOf { oddSetting }
    }

    // Remembered so the list state gets the same strategy instance on every recomposition.
    val prefetchStrategy = remember { LazyListPrefetchStrategy(20) }
    val listState = rememberLazyListState(prefetchStrategy = prefetchStrategy)
    val coroutineScope = rememberCoroutineScope()

    /* ---------- 1. Sections currently shown --------------------------- */
    val data = remember { mutableStateOf(sections) }

    // Set by the interaction collector below and read by the polling loop in launchDragSync.
    val isDragging = remember { mutableStateOf(false) }
    // Runs again for every new sections value. The list renders data, not sections, so a new list
    // is applied only when the user is not touching or flinging it.
    LaunchedEffect(sections) {
        launch(Dispatchers.IO) {
            launchDragSync(listState, isDragging, data, sections)
        }
    }

    // Recomputed only when mode changes, and passed to sections as hasX2.
    val isProMode: Boolean = remember(mode) {
        mode == PlayMode.PRO
    }

    /* ----------  Column weights by play mode ------------------ */
    val animatedWeight by remember(mode) {
        // Left column weight: PRO gives 0.4, any other mode gives 0.5.
        derivedStateOf {
            opacityForMode(mode)
        }
    }
    val rightWeight by remember(animatedWeight) {
        // Right weight is the remainder, so PRO splits 0.4/0.6 and other modes split 0.5/0.5.
        derivedStateOf { invertedFraction(animatedWeight) }
    }

    /* ----------  Khi user bắt đầu/kéo ----------------- */
    LaunchedEffect(listState.interactionSource) {
        // Only a DragInteraction.Start sets true; any other interaction, such as a drag stop or
        // cancel, resets it to false.
        listState.interactionSource.interactions.collect {
            isDragging.value = it is DragInteraction.Start
        }
    }

    /* ---------- 3. Render -------------------------------------------- */
    LazyColumn(modifier = modifier.fillMaxSize().padding(top = topPadding), state = listState) {
        // LazyColumn needs unique keys. A section whose leagueId equals "TopItem" or "BottomItem",
        // two sections with the same leagueId, or duplicate match ids would make it throw.
        item(key = "TopItem", contentType = 4) {
            TopSpacerItem(topSpacing)
        }
        // Reads data.value inside the list builder, so a swap in launchDragSync rebuilds the
        // items.
        data.value.forEach { section ->
            val isExpanded = expanded[section.leagueId] ?: true

            // The explicit receiver is needed because CollapsibleSection is an extension on
            // LazyListScope, called from inside the LazyColumn builder.
            this@LazyColumn.CollapsibleSection(
                section = section,
                sportId = categoryType,
                playMode = mode,
                expanded = isExpanded,
                oddSetting = oddSettingState,
                hasX2 = isProMode,

                leftWeight = animatedWeight,
                rightWeight = rightWeight,

                onOddClick = onOddClick,
                onDetailClick = onDetailClick,
                onFavoriteClick = onFavoriteClick,
                onFavoriteLeagueClick = onFavoriteLeagueClick,
                onNotificationClick = onNotificationClick,
                onExpandClick = { toggleSectionExpanded(expanded, section) },
                colorManager = colorManager,
            )
        }

        // Lets callers that embed this list leave out the bottom space.
        if (lastFlag) {
            item(key = "BottomItem", contentType = 3) {
                BottomSpacerItem(bottomSpace)
            }
        }
    }
}

/**
 * Emits one header item keyed by leagueId with content type 0. When expanded, it adds one item per
 * match, keyed by match id with content type 1, so headers and cards are recycled separately.
 */
fun LazyListScope.CollapsibleSection(
    section: Section,
    sportId: Int,
    playMode: PlayMode = PlayMode.NEWBIE,
    expanded: Boolean,
    oddSetting: Set<String> = emptySet(),
    showFav : Boolean = true,

    hasX2 : Boolean = true,
    leftWeight: Float = 0.4f,
    rightWeight: Float = 0.6f,
    onOddClick: (BeDisplayItem) -> Unit = {},
    onDetailClick: (MatchDetailNav) -> Unit = {},
    onFavoriteClick: (FavoriteEvent, Boolean) -> Unit = ::noopFavoriteEvent,
    onFavoriteLeagueClick: (FavoriteEvent, Boolean) -> Unit = ::noopFavoriteLeague,
    onNotificationClick: (EventNav) -> Unit = ::noopEventNavClick,
    onExpandClick: () -> Unit = ::noopUnit,
    colorManager: ThemeManager,
) {
    // This key must not clash with any match id in the same list.
    item(key = section.leagueId, contentType = 0) {
        SectionHeader(
            section = section,
            colorManager = colorManager,
            onExpandClick = onExpandClick,
            expanded = expanded,
            showFav = showFav,
            sportId = sportId,
            onFavoriteLeagueClick = onFavoriteLeagueClick
        )
    }

    // A collapsed section contributes only its header item.
    if (expanded) {
        itemsIndexed(
            items = section.matches,
            key = { _, match -> matchIdKey(match) },
            contentType = { _, _ -> 1 }
        ) { index, match ->
            ReusableContent(match.id) {
                // Every match except the last one gets a divider
                val hasDivider = remember(index, section.matches.size) { index < section.matches.size - 1 }
                // visible is always true. The wrapper gives CardMatchItem the
                // AnimatedVisibilityScope its receiver requires.
                AnimatedVisibility(
                    visible = true,
                    enter = slideInHorizontally() + fadeIn(),
                    exit = slideOutHorizontally() + fadeOut()
                ) {
                    CardMatchItem(
                        section = section,
                        match = match,
                        onFavoriteClick = onFavoriteClick,
                        onNotificationClick = onNotificationClick,
                        playMode = playMode,
                        hasDivider = hasDivider,
                        oddSetting = oddSetting,
                        onOddClick = onOddClick,
                        hasX2 = hasX2,
                        leftWeight = leftWeight,
                        rightWeight = rightWeight,
                        colorManager = colorManager,
                        sportId = sportId,
                        onDetailClick = onDetailClick
                    )
                }
            }
        }
    }
}

/**
 * Design-time preview with two sample leagues that share the same two sample matches.
 */
@Preview
@Composable
fun CollapsibleListPreview() {
    // Both sections reuse generateSampleData, so they contain matches with identical ids.
    val sampleSections = listOf(
        Section(
            "NGOẠI HẠNG ANH",
            matches = generateSampleData()
        ),
        Section(
            "UEFA CHAMPION LEAGUE",
            matches = generateSampleData()
        )
    )
    // Renders one list for each theme manager in the list, which currently holds only the default
    // one.
    Column {
        (listOf(defaultColorsManager())).forEach { manager ->
            CollapsibleList(
                sections = sampleSections,
                colorManager = manager
            )
        }
    }
}

// Waits until the list is neither scrolling nor dragged, then shows the new sections.
private suspend fun CoroutineScope.launchDragSync(
    listState: LazyListState,
    isDragging: MutableState<Boolean>,
    data: MutableState<List<Section>>,
    sections: List<Section>,
) {
    // Checks at once, then every 1.5 s. If the user is dragging at 0 s and lets go at 2 s, the
    // sections are applied at the 3 s check. The loop ends only after it assigns them.
    while (true) {
        if (!listState.isScrollInProgress && !isDragging.value) {
            data.value = sections
            break
        }
        delay(1500L)
    }
}

// --- no-op default callbacks
private fun noopDetailNav(nav: com.component.sb.presenter.ui.match.model.MatchDetailNav) {}
/**
 * Default callbacks that do nothing, so the list renders without any handlers wired.
 */
private fun noopBeDisplayItem(item: com.component.sb.presenter.ui.becomponent.model.BeDisplayItem) {}
private fun noopUnit() {}
private fun noopFavoriteEvent(event: com.component.sb.data.model.favorite.FavoriteEvent, favorite: Boolean) {}
private fun noopFavoriteLeague(event: FavoriteEvent, favorite: Boolean) {}
private fun noopEventNavClick(notification: com.component.sb.data.model.match.EventNav) {}

/**
 * Two sample matches used by the preview, one in game part 2 and one in game part 1 with a home
 * score of 1.
 */
fun generateSampleData(): List<HomeMatchDisplay> = listOf(
    HomeMatchDisplay(
        homeClub = Club(name = "Manchester United"),
        awayClub = Club(name = "Chelsea"),
        gamePart = 2,
    ),
    HomeMatchDisplay(
        homeClub = Club(name = "Arsenal"),
        awayClub = Club(name = "Liverpool"),
        gamePart = 1,
        homeScore = 1,
    )
)

/**
 * Helper ngắn gọn để trả về key duy nhất cho mỗi trận.
 */
private fun matchIdKey(match: HomeMatchDisplay): Any = match.id

/**
 * Makes the two column weights always add up to 1.
 */
private fun invertedFraction(value: Float): Float = 1f - value

/**
 * Returns the left column weight for a play mode.
 */
private fun opacityForMode(mode: PlayMode): Float = when (mode) {
    PlayMode.PRO -> 0.4f
    else -> 0.5f
}

/**
 * A missing entry counts as expanded, so the first click on an unseen league stores false and
 * collapses it. A second click stores true again.
 */
private fun toggleSectionExpanded(map: SnapshotStateMap<String, Boolean>, section: Section) {
    map[section.leagueId] = !(map[section.leagueId] ?: true)
}

/**
 * CollapsibleList as the home and league screens call it: the odd settings as favoriteOdd or
 * favorites, the mode as playMode, the taps as onBeItemClick or onExplore, onClick or onMatchDetail,
 * onFavoriteMatchClick or onFavorite, onLeagueFavoriteClick and onMatchNotificationClick, the spacing
 * above the list as topSpacing or topOffset, the padding as topPadding, the space below as
 * bottomOffset, the theme as theme or colors and the category as widgetSetting. The league screen's
 * isFavoriteSort and isOdd have no counterpart in the list.
 */
@Composable
fun CollapsibleList(
    modifier: Modifier = Modifier,
    sections: List<Section> = emptyList(),
    favoriteOdd: Set<String>? = null,
    playMode: PlayMode = PlayMode.NEWBIE,
    onBeItemClick: ((BeDisplayItem) -> Unit)? = null,
    onClick: ((MatchDetailNav) -> Unit)? = null,
    onFavoriteMatchClick: ((FavoriteEvent, Boolean) -> Unit)? = null,
    onLeagueFavoriteClick: ((FavoriteEvent, Boolean) -> Unit)? = null,
    onMatchNotificationClick: ((EventNav) -> Unit)? = null,
    topSpacing: Dp? = null,
    topPadding: Dp = 12.dp,
    theme: ThemeManager? = null,
    favorites: Set<String>? = null,
    onExplore: ((BeDisplayItem) -> Unit)? = null,
    onMatchDetail: ((MatchDetailNav) -> Unit)? = null,
    onFavorite: ((FavoriteEvent, Boolean) -> Unit)? = null,
    topOffset: Dp? = null,
    bottomOffset: Dp = 120.dp,
    isFavoriteSort: Boolean = false,
    isOdd: Boolean = true,
    colors: ThemeManager? = null,
    widgetSetting: Category = LocalCategoryManager.current,
) {
    CollapsibleList(
        modifier = modifier,
        sections = sections,
        oddSetting = favoriteOdd ?: favorites ?: emptySet(),
        mode = playMode,
        onOddClick = onBeItemClick ?: onExplore ?: ::noopBeDisplayItem,
        onDetailClick = onClick ?: onMatchDetail ?: ::noopDetailNav,
        onFavoriteClick = onFavoriteMatchClick ?: onFavorite ?: ::noopFavoriteEvent,
        onFavoriteLeagueClick = onLeagueFavoriteClick ?: ::noopFavoriteLeague,
        onNotificationClick = onMatchNotificationClick ?: ::noopEventNavClick,
        topSpacing = topSpacing ?: topOffset ?: 40.dp,
        topPadding = topPadding,
        bottomSpace = bottomOffset,
        colorManager = theme ?: colors ?: LocalColorsManager.current,
        category = widgetSetting,
    )
}
