/*
 * Builds the match detail screen from the match view model's state: a sport background image, an
 * action row, a tab row above a horizontal pager, and the market group list with its bottom
 * sheets. Everything is driven by the view model's state flow. The screen sends actions back when
 * a request parameter arrives and when markets are pinned or reordered, and it reacts to the
 * ResetMatch and Close events. Local flags decide which bottom sheet is open, whether the match
 * info area shows, and the mute setting shared by the pages. Two StateWebView instances are
 * created once and destroyed when the screen leaves composition.
 */
package com.component.sb.presenter.ui.match.v2

import com.component.sb.data.model.SportIdEnum
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import extensions.orZero
import extensions.toIntOrZero
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.modifiers.findComponentActivity
import app.viewmodel.EventsEffect
import com.component.sb.extension.statusBarHeightDp
import com.component.sb.local.LocalColorsManager
import com.component.sb.local.LocalPipMode
import com.component.sb.presenter.components.tab.TabMatchDetailEnum
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView
import com.component.sb.presenter.ui.becomponent.BeBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.pl.BePLBottomSheet
import com.component.sb.presenter.ui.match.MatchDetailAction
import com.component.sb.presenter.ui.match.MatchDetailEvents
import com.component.sb.presenter.ui.match.MatchDetailState
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.presenter.ui.match.component.StateWebView
import com.component.sb.presenter.ui.play.PLViewModel
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.image.ui.getPainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.backgroundNormalWithDefaults as themed

@Composable
fun MarketGroupMatchDetailScreen(
    viewModel: MatchDetailViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    plViewModel: PLViewModel = hiltViewModel(),
    themeManager: ThemeManager = LocalColorsManager.current,
    onBackPressed: () -> Unit = {}
) {
    // The State object is kept alongside the delegate below so that it can be handed to the pager
    // pages, which then read the current value themselves.
    val stateHolder = viewModel.stateFlow.collectAsStateWithLifecycle()
    val state by stateHolder
    val plState by plViewModel.stateFlow.collectAsStateWithLifecycle()
    val navController = matchDetailNavController.current
    // The page count is a lambda over topTabs, so the pager's pages follow the tabs in each new
    // state; with no tabs the pager has zero pages.
    val pagerState = rememberPagerState(initialPage = 0,
        pageCount = { state.topTabs.size })
    // Sheet flags and the selected item use rememberSaveable, so they survive recreation. isGone
    // and isMuted use plain remember and reset to their start values.
    val isShowBottomSheet = rememberSaveable { mutableStateOf(false) }
    val isShowPlBottomSheet = rememberSaveable { mutableStateOf(false) }
    val isShowMoreOptionsBottomSheet = rememberSaveable { mutableStateOf(false) }
    val itemBottomSheetSelected = rememberSaveable { mutableStateOf(BeDisplayItem()) }
    val context = LocalContext.current
    // There are two separate StateWebView instances, both handed to every pager page; they are
    // created once per composition lifetime and only released by the DisposableEffect below.
    val webView = remember { StateWebView(context) }
    val webViewRef = remember { StateWebView(context) }
    // When true, the match info spacer is shown and the Live tab gives the pager matchInfoHeight.
    // It starts true and is flipped by tapping the already selected tab.
    val isGone = remember { mutableStateOf(true) }
    // The live page's sound: one flag for the screen, which every page of the pager reads.
    val isMuted = remember { mutableStateOf(false) }
    val pipModeEnabled = LocalPipMode.current
    val scope = rememberCoroutineScope()
    // This is nullable: without a dispatcher owner, the back icon's callback does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Keyed on requestParam, so a new parameter cancels a pending delay and restarts it.
    // StartComponent is sent only for a non-null parameter that stays unchanged for 200 ms.
    LaunchedEffect(key1 = state.requestParam) {
        if (state.requestParam != null) {
            delay(200)
            viewModel.trySendAction(MatchDetailAction.StartComponent)
        }
    }

    EventsEffect(viewModel) { event ->
        when (event) {
            MatchDetailEvents.ResetMatch -> {
                scope.launch {
                    // state is read through the delegate when the event arrives. The scroll is
                    // skipped when there are no tabs, because the pager then has no page 0.
                    if (state.topTabs.isNotEmpty()) {
                        pagerState.scrollToPage(0)
                    }
                }
            }
            MatchDetailEvents.Close -> {
                // If no activity is found from the context, the Close event is ignored.
                context.findComponentActivity()?.let { activity ->
                    activity.finish()
                }
            }
        }
    }

    // Keyed on Unit, so it runs once; leaving composition destroys both web views together.
    DisposableEffect(Unit) {
        onDispose {
            webView.destroy()
            webViewRef.destroy()
        }
    }

    /**
     * Load hình ảnh theo môn
     */
    val itemImage = getPainter(state.matchDetail.sportEnum.bg, false)

    if (isShowBottomSheet.value) {
        BeBottomSheet(
            themeManager = themeManager,
            displayItem = itemBottomSheetSelected.value,
            onDismiss = { isShowBottomSheet.value = false },
        )
    }

    val headerHeight = 48.dp
    val tabHeight = 40.dp
    val matchInfoHeight = 224.dp
    val spacerTopHeight = statusBarHeightDp()
    // The pager's height is derived from the selected tab and isGone. For example, Live with
    // isGone true gives 224.dp and with isGone false gives 0.dp. Rada gives 224.dp only if isGone
    // is true and radaId is above 0, so radaId 0 gives 0.dp. Any other tab, or an index past the
    // tab list, gives 0.dp and collapses the pager.
    val spacerOddHeightInPx by remember(pagerState) {
        derivedStateOf {
            val selectedTopTabName = state.topTabs.getOrNull(pagerState.currentPage)
            when (selectedTopTabName) {
                TabMatchDetailEnum.Live -> if (isGone.value) matchInfoHeight else 0.dp
                TabMatchDetailEnum.Rada ->
                    if (isGone.value && state.matchDetail.radaId > 0L) matchInfoHeight else 0.dp
                else -> 0.dp
            }
        }
    }
    val itemOddSection by remember(pagerState) {
        derivedStateOf {
            state.topTabs.getOrNull(pagerState.currentPage) != TabMatchDetailEnum.Live
        }
    }
    // The background, the loading view or the empty view is drawn first, so the Column below is
    // laid out on top of it.
    Box(themeManager.themed(Modifier.fillMaxSize()), contentAlignment = Alignment.TopStart) {
        when (state.viewState) {
            MatchDetailState.ViewState.Success -> {
                // The height covers the status bar, header, tabs and match info together. With a
                // 24.dp status bar, 24 + 48 + 40 + 224 gives 336.dp.
                Image(
                    painter = itemImage,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .height(spacerTopHeight + headerHeight + tabHeight + matchInfoHeight),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            }

            MatchDetailState.ViewState.Loading -> {
                WidgetLoadingView(
                    modifier = Modifier.align(Alignment.Center),
                    height = 300.dp
                )
            }

            else -> {
                WidgetEmptyView(
                    modifier = Modifier.align(Alignment.Center),
                    height = 188.dp,
                    width = 120.dp,
                    message = "Hiện tại không có cược cho trận đấu này. \nVui lòng chọn trận khác."
                )
            }
        }

        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The action row stays hidden only while loading; in the empty state it still shows so
            // the user can go back or open more options. In PiP mode it is hidden entirely.
            if (state.viewState != MatchDetailState.ViewState.Loading) {
                AnimatedVisibility(visible = !pipModeEnabled, content = {
                    ActionView(themeManager, onBackPressed = {
                        backDispatcher?.onBackPressed()
                    }, onTopMarket = {
                        isShowMoreOptionsBottomSheet.value = true
                    })
                })
            }
            /**
             * Hiển thị thông tin trên trận đấu
             */
            if (state.viewState == MatchDetailState.ViewState.Success) {
                // No enter or exit transitions are used, so the tab row appears and disappears at
                // once when PiP mode or the tab list changes.
                AnimatedVisibility(
                    visible = !pipModeEnabled && state.topTabs.isNotEmpty(),
                    enter = EnterTransition.None,
                    exit = ExitTransition.None
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .height(tabHeight)
                    ) {
                        // Each tab gets an equal share of the row's width through weight(1f).
                        state.topTabs.forEachIndexed { index, tab ->
                            Box(
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .clickable {
                                        // Tapping the selected tab toggles the match info area
                                        if (pagerState.currentPage == index) {
                                            isGone.value = !isGone.value
                                        } else {
                                            // Page changes come only from these taps or
                                            // ResetMatch, since user swiping is disabled on the
                                            // pager.
                                            scope.launch { pagerState.animateScrollToPage(index) }
                                        }
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(text = tab.name, color = themeManager.fixed.white)
                            }
                        }
                    }
                }

                // This is an empty box of matchInfoHeight that reserves the match info area over
                // the background image while isGone is true.
                AnimatedVisibility(visible = isGone.value) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(matchInfoHeight)
                    )
                }

                // beyondViewportPageCount = 2 keeps up to two pages on each side of the current
                // one composed. Switching tabs therefore does not dispose neighbouring page
                // content.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(spacerOddHeightInPx)
                        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                    beyondViewportPageCount = 2,
                    userScrollEnabled = false
                ) { page ->
                    HorizontalPagerContent(webView, onBackPressed, themeManager, matchInfoHeight, webViewRef, stateHolder,
                        isMuted, isGone).invoke(this, page)
                }

                // The market list is hidden in PiP mode, leaving only the pager content visible.
                if (!pipModeEnabled) {
                    MarketGroupContent(
                        marketGroup = state.marketGroup,
                        groupSections = state.groupSections,
                        pinList = state.pinMarket,
                        onMarketClick = {
                            isShowBottomSheet.value = true
                            itemBottomSheetSelected.value = it.copy(state.sportId.toIntOrZero())
                        },
                        onPinMarket = {
                            viewModel.trySendAction(MatchDetailAction.OnPinMarketUpdated(it))
                        },
                        onUpdateOrder = { id, newOrder ->
                            viewModel.trySendAction(
                                MatchDetailAction.OnUpdateOrder(
                                    id,
                                    newOrder
                                )
                            )
                        },
                        colorManager = themeManager
                    )
                }
            }
        }
    }
    if (isShowPlBottomSheet.value) {
        BePLBottomSheet(
            beData = plState.selectedItems,
            plViewModel = plViewModel,
            onDismiss = {
                isShowPlBottomSheet.value = false
            },
            colorManager = themeManager,
            rootViewModel = rootViewModel,
        )
    }
    // Choosing Statistic or TopMarket navigates with the match detail nav controller but does not
    // clear the flag itself; the sheet closes only through onDismissRequest.
    if (isShowMoreOptionsBottomSheet.value) {
        MoreOptionsBottomSheet(
            viewModel = viewModel,
            onDismissRequest = {
                isShowMoreOptionsBottomSheet.value = false
            },
            onClickStatistic = {
                navController.navigate(MatchDetailRouter.StatisticRoute)
            },
            onClickTopB = {
                navController.navigate(MatchDetailRouter.TopMarket)
            }
        )
    }
}

@Composable
private fun ActionView(
    themeManager: ThemeManager = LocalColorsManager.current,
    onBackPressed: () -> Unit,
    onTopMarket: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This button runs the back callback passed in, whatever its icon file is.
        IconButton(
            onClick = onBackPressed,
            icon = "match/ic_lightning.svg",
            tint = themeManager.fixed.white,
            size = 24.dp
        )
        IconButton(
            onClick = onTopMarket,
            icon = "match/ic_more.svg",
            tint = themeManager.fixed.white,
            size = 17.dp
        )
    }
}

@Composable
private fun IconButton(
    icon: String,
    tint: Color,
    size: Dp,
    onClick: () -> Unit = {}
) {
    // The clip to CircleShape keeps the ripple inside a 32.dp circle. The icon is drawn at the
    // given size and centred, because its own align(Center) takes precedence over the box's
    // TopStart alignment.
    Box(
        Modifier
            .size(32.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onClick
            ), contentAlignment = Alignment.TopStart) {
        ImageLoader(
            modifier = Modifier
                .size(size)
                .align(Alignment.Center),
            data = icon,
            tint = tint
        )
    }
}

// The match header's background picture, the same match background for every sport.
private val SportIdEnum.bg: String get() = "match/bg_match_detail_info.png"
