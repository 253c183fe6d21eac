/*
 * Renders one league's hot events as a collapsible section: a header row with the league logo,
 * name, event count, an optional favorite toggle and an expand arrow, followed by event cards.
 * ExpandableHotEventList keeps its own expanded flag and lays the header and cards out in a
 * Column. expandableHotEventListScope instead adds one header item and one item per event to a
 * caller's LazyColumn, and the caller owns the expanded flag and the list state. The header reads
 * the league's favorite status from a favorite manager view model and sends add or delete actions
 * back to it. The two overloads at the end only rename arguments before calling the main scope
 * function.
 */
package com.component.sb.presenter.ui.home.v2.eventlist

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.backgroundSubduedWithDefaults as backgroundSubdued
import app.theme.normalIconColor
import app.theme.normalTextColor
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.league.parser.LeagueParser
import com.component.sb.data.model.league.parser.parseLeagueWithHotEvent
import com.component.sb.extension.LazyStateCollection
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.hotevent.BBEventListCard
import com.component.sb.presenter.components.hotevent.CombatEventListCard
import com.component.sb.presenter.components.hotevent.SoccerEventListCard
import com.component.sb.presenter.components.hotevent.TableTennisEventListCard
import com.component.sb.presenter.components.hotevent.VolleyBallEventListCard
import com.component.sb.presenter.components.hotevent.model.HotLeagueDisplay
import com.component.sb.presenter.components.hotevent.model.toDisplay
import com.component.sb.presenter.components.hotevent.model.toHotEvent
import com.component.sb.presenter.ui.favorite.FakeFavoriteManagerViewModel
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.home.v2.eventlist.model.HotEventListUI
import com.component.sb.presenter.ui.home.v2.eventlist.model.mockHotEventList
import com.component.sb.presenter.widget.hot.HotEventAction
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.image.ui.ImageLoader
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import colors.ColorHelpers

/**
 * Header row for one league. A tap anywhere on the row calls onExpand, and the arrow icon only
 * reflects the expanded value the caller passes back in. The favorite icon keeps a local flag that
 * is overwritten from the favorite store whenever the store's data changes.
 */
@Composable
internal fun EventListHeader(
    display: HotLeagueDisplay,
    showLeagueFavorite: Boolean = true,
    expanded: Boolean = true,
    onExpand: () -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // Previews use a fake view model so the header can be drawn without the Hilt graph; at runtime
    // the Hilt-provided FavoriteManagerViewModel is used.
    val viewModel = if (LocalInspectionMode.current) {
        FakeFavoriteManagerViewModel()
    } else hiltViewModel<FavoriteManagerViewModel>()
    val stateFlow = viewModel.stateFlow.collectAsStateWithLifecycle()
    // The flag starts false and survives configuration changes through rememberSaveable, so the
    // unfilled icon shows until the effect below reports the stored status.
    var isFavorite by rememberSaveable { mutableStateOf(false) }
    // The tint fades over 300 ms between the primary icon color and the normal icon color each
    // time isFavorite flips.
    val iconFavoriteColor by animateColorAsState(
        targetValue = if (isFavorite) ColorHelpers.primaryIconColor(colorManager)
        else colorManager.normalIconColor,
        animationSpec = tween(300),
    )
    val coroutineScope = rememberCoroutineScope()
    // The effect is keyed on the collected data, so it runs again on every store update. Each run
    // replaces any local toggle with the store's answer for this sportId and league id pair, both
    // passed as strings.
    LaunchedEffect(stateFlow.value.data) {
        isFavorite = stateFlow.value.data.isLeagueExisted(
            display.sportId.toString(),
            display.id.toString(),
        )
    }

    // The row is the expand target. With indication set to null it shows no ripple, and the
    // remembered interaction source keeps the same instance across recompositions.
    Row(
        modifier = colorManager.backgroundSubdued(Modifier.height(40.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onExpand() },
            )
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement =Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(24.dp)
                .background(colorManager.fixed.bgIcon, RoundedCornerShape(80)),
            contentAlignment = Alignment.Center,
        ) {
            ImageLoader(
                modifier = Modifier.size(20.dp),
                data = display.leagueLogo,
            )
        }
        // weight(1f) gives the name all width left after the fixed-size siblings, and basicMarquee
        // scrolls it sideways when it overflows its single line.
        Text(
            text = display.leagueName,
            style = AppTypography.bodySmallBold().copy(color = colorManager.normalTextColor),
            maxLines = 1,
            modifier = Modifier.weight(1f).basicMarquee(),
        )
        // The badge shows the league's event count as plain text on a rounded background from the
        // theme's badge color.
        Text(
            text = "${display.eventsCount}",
            style = AppTypography.bodyXSmallBold().copy(colorManager.normalTextColor),
            modifier = Modifier.background(
                ComposeNodeHelper.badgeColor(colorManager), RoundedCornerShape(100.dp),
            ).padding(horizontal = 6.dp, vertical = 2.dp),
        )
        // The favorite icon is composed only while showLeagueFavorite is true, and it animates in
        // and out when that value changes.
        AnimatedVisibility(
            showLeagueFavorite,
        ) {
            ImageLoader(
                modifier = Modifier.size(16.dp).clickable {
                    // The action sends the requested new state, !isFavorite, before the local flag
                    // is flipped, so the icon switches at once. If the store later reports a
                    // different value, the LaunchedEffect above overwrites it.
                    coroutineScope.launch {
                        val event = FavoriteEvent(
                            sportId = display.sportId.toString(),
                            leagueId = display.id.toString(),
                        )
                        viewModel
                            .trySendAction(
                                FavoriteManagerAction.AddOrDeleteLeagueFavoriteManager(
                                    event, !isFavorite,
                                ),
                            )
                        isFavorite = !isFavorite
                    }
                },
                path = if (isFavorite) "common/ic_favorite_fill.svg"
                else "common/ic_favorite.svg",
                null,
                contentScale = ContentScale.Crop,
                tint = iconFavoriteColor,
            )
        }

        // The arrow points up while expanded and down while collapsed. It has no click handler of
        // its own; the row's click drives it.
        ImageLoader(
            modifier = Modifier.size(16.dp),
            data = if (expanded) "home/ic_arrow_up.svg" else "home/ic_arrow_down.svg",
            tint = colorManager.icon.neutral.active,
        )
    }
}

/**
 * Self-contained variant that holds its own saveable expanded flag, which starts true. Every event
 * is drawn with SoccerEventListCard whatever its sport, unlike the scope function below, which
 * picks a card per sport.
 */
@Composable
fun ExpandableHotEventList(
    hotEventListUi: HotEventListUI,
    onItemClick: (action: HotEventAction) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    var expanded by rememberSaveable {
        mutableStateOf(true)
    }
    // animateContentSize animates the column's height when the event list collapses or expands.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When a different league display arrives, the header animates from the old content to the
        // new. The click handler toggles the local expanded flag.
        AnimatedContent(hotEventListUi.league) {
            EventListHeader(
                it, expanded = expanded, onExpand = {
                    expanded = !expanded
                }, colorManager = colorManager,
            )
        }
        // The cards are composed only while expanded, and they animate in and out on toggle.
        AnimatedVisibility(expanded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                hotEventListUi.events.forEach { item ->
                    SoccerEventListCard(
                        item, colorManager = colorManager, onAction = onItemClick,
                    )
                }
            }
        }
    }
}

@Preview(
    showBackground = false,
)
@Composable
fun ExpandableOutrightEventPreview() {
    // Only the array under key "0" is parsed. A missing key yields an empty JSONArray, and the
    // preview then shows nothing.
    val eventJson = JSONObject(mockHotEventList)
    val leagueOne = eventJson.optJSONArray("0") ?: JSONArray()
    val leagueTwo = eventJson.optJSONArray("1") ?: JSONArray()
    val leagues = LeagueParser.parseLeagueWithHotEvent(leagueOne)

    val mockApiUi: List<HotEventListUI> = leagues.map { item ->
        HotEventListUI(league = item.toDisplay(), events = item.toHotEvent(1))
    }
    LazyColumn(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each league is drawn once per theme. The key joins the theme index and league id so
        // repeats stay unique; for example, two themes and leagues 10 and 11 give "0-10", "0-11",
        // "1-10" and "1-11".
        themes.forEachIndexed { themeIndex, theme ->
            items(
                count = mockApiUi.size,
                key = {
                    "$themeIndex-${mockApiUi[it].league.id}"
                },
                contentType = { null },
            ) {
                ExpandableHotEventList(hotEventListUi = mockApiUi[it], colorManager = theme)
            }
        }
    }
}

/**
 * Adds one header item, keyed by league id, and one item per event, keyed by its ei, to the
 * receiver's lazy list. Keys must be unique within the whole LazyColumn, so the same league id or
 * event ei appearing twice in one list clashes. Event items are added even while collapsed but
 * draw nothing then, so the item count does not depend on expanded.
 */
fun LazyListScope.expandableHotEventListScope(
    lazyListState: LazyListState = LazyListState(),
    expanded: Boolean = true,
    showLeagueFavorite: Boolean = true,
    useBuffer: Boolean = true,
    topItemCount: Int = 0,
    hotEventListUi: HotEventListUI,
    onItemClick: (action: HotEventAction) -> Unit = {},
    onExpand: () -> Unit = {},
    colorManager: ThemeManager,
) {
    item(
        key = hotEventListUi.league.id,
        contentType = "league_item",
    ) {
        // The 8 dp gap above the header sits in the same item, so it scrolls and animates together
        // with the header.
        Spacer(modifier = Modifier.size(8.dp))
        AnimatedContent(hotEventListUi.league) { item ->
            EventListHeader(
                item, showLeagueFavorite, expanded,
                onExpand, colorManager,
            )
        }
    }
    items(
        count = hotEventListUi.events.size,
        key = { i ->
            hotEventListUi.events[i].ei
        },
        contentType = { "event_item" },
    ) { index ->
        val item = hotEventListUi.events[index]
        // A collapsed league keeps its event items in the list, but each one draws nothing and so
        // takes no height.
        if (expanded) {
            val padding = 2.dp
            // The index adds the event's position, hotEventListUi.index, topItemCount and 1 for
            // this league's header item. For example, topItemCount 2, hotEventListUi.index 5 and
            // event 0 give 8.
            LazyStateCollection(
                lazyListState = lazyListState,
                index = index + hotEventListUi.index + topItemCount + 1,
                buffer = 2,
                showPlaceholder = useBuffer,
            ) {
                // Cards are chosen by the numeric sport id read from si. Volleyball, tennis and
                // badminton share VolleyBallEventListCard, each with its own odds display, and a
                // sport id not listed here draws nothing.
                when (item.si.toInt()) {
                    SportIdEnum.FB.id -> {
                        SoccerEventListCard(
                            item, colorManager = colorManager,
                            sizePadding = padding, onAction = onItemClick,
                        )
                    }

                    SportIdEnum.TABLE_TENNIS.id -> {
                        TableTennisEventListCard(
                            item, colorManager = colorManager,
                            sizePadding = padding, onAction = onItemClick,
                        )
                    }

                    SportIdEnum.BB.id -> {
                        BBEventListCard(
                            item, sizePadding = padding, colorManager = colorManager,
                            onAction = onItemClick,
                        )
                    }

                    SportIdEnum.VOLLEYBALL.id -> {
                        VolleyBallEventListCard(
                            item, item.volleyBallOddDisplay,
                            colorManager = colorManager,
                            sizePadding = padding, onAction = onItemClick,
                        )
                    }

                    SportIdEnum.TENNIS.id -> {
                        VolleyBallEventListCard(
                            item, item.tennisOddDisplay,
                            colorManager = colorManager,
                            sizePadding = padding, onAction = onItemClick,
                        )
                    }

                    SportIdEnum.BADMINTON.id -> {
                        VolleyBallEventListCard(
                            item, item.badmintonOddDisplay,
                            colorManager = colorManager,
                            sizePadding = padding, onAction = onItemClick,
                        )
                    }

                    SportIdEnum.VS.id -> {
                        // Combat events take their odds by sub-type. Any other sub-type returns
                        // early from the LazyStateCollection content, so the item stays empty.
                        val itemOdd = when (item.sportTypeId) {
                            SportSubType.MUAY_THAI.type -> item.muayOddDisplay
                            SportSubType.BOXING_BOX.type -> item.boxingOddDisplay
                            SportSubType.MMA_UFC.type -> item.mmaOddDisplay
                            else -> return@LazyStateCollection
                        }
                        CombatEventListCard(
                            item, item.sportTypeId, itemOdd,
                            colorManager = colorManager,
                            sizePadding = padding, onAction = onItemClick,
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

/**
 * [expandableHotEventListScope] under the argument names the team events screen passes. This list
 * draws no footer and every event of the league, so [showFooter] and [maxVisibleItems] change nothing.
 */
fun LazyListScope.expandableHotEventListScope(
    isExpanded: Boolean,
    showHeader: Boolean,
    showFooter: Boolean,
    maxVisibleItems: Int,
    item: HotEventListUI,
    onItemClick: (action: HotEventAction) -> Unit = {},
    onExpandedToggle: () -> Unit = {},
    manager: ThemeManager,
) = expandableHotEventListScope(
    expanded = isExpanded,
    showLeagueFavorite = showHeader,
    hotEventListUi = item,
    onItemClick = onItemClick,
    onExpand = onExpandedToggle,
    colorManager = manager,
)

/** [expandableHotEventListScope] under the argument names the sport screen passes. */
fun LazyListScope.expandableHotEventListScope(
    listState: LazyListState,
    isExpand: Boolean,
    item: HotEventListUI,
    onAction: (action: HotEventAction) -> Unit = {},
    onExpandClick: () -> Unit = {},
    manager: ThemeManager,
) = expandableHotEventListScope(
    lazyListState = listState,
    expanded = isExpand,
    hotEventListUi = item,
    onItemClick = onAction,
    onExpand = onExpandClick,
    colorManager = manager,
)
