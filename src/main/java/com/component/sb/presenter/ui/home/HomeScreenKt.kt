/*
 * Renders the home screen of match listings. It collects state from the home and root view models
 * and lays out a top section, a time-range tab row and a collapsible list of sections, with an
 * empty view or a loader shown on top. Taps in those components become actions sent to the view
 * models, or set saveable boolean flags held here that decide which bottom sheets are composed.
 * One-off events from the home view model become navigation calls on the root, home or parent
 * controller. Favorite toggles are sent only when the root state reports a successful login;
 * otherwise a sign-in popup is requested.
 */
@file:JvmName("HomeScreenKt")

package com.component.sb.presenter.ui.home

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.tab.HomeTabLayout
import com.component.sb.presenter.components.tab.TopSection
import com.component.sb.presenter.ui.becomponent.BeBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.home.components.CollapsibleList
import com.component.sb.presenter.ui.home.components.DateFilterBottomSheet
import com.component.sb.presenter.ui.home.components.HomeEmptyView
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.home.playmode.PlayModeBottomSheet
import com.component.sb.presenter.ui.root.HomeNavController
import com.component.sb.presenter.ui.root.ParentNavController
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.root.TabScreenAction
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueSettingBottomSheet
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteOddSettingBottomSheet
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.theme.LocalHomeOddIdsSelection
import com.component.sb.theme.LocalOddHomeSetting
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * All three view models default to hiltViewModel(), so callers, including the preview below, can
 * call this with no arguments.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    favoriteViewModel: FavoriteManagerViewModel = hiltViewModel(),
) {
    // Both flows are collected with lifecycle awareness, and every new state emission recomposes
    // the screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val rootTabState by rootViewModel.stateFlow.collectAsStateWithLifecycle()
    val manager = LocalColorsManager.current

    val rootNavController = RootNavController.current
    val scope = rememberCoroutineScope()
    val parentNavController = ParentNavController.current
    val homeNavController = HomeNavController.current

    // These flags are rememberSaveable, so an open sheet stays open across recreation. Each sheet
    // block at the end of this function is composed only while its flag is true.
    val showBeBottomSheet = rememberSaveable { mutableStateOf(false) }
    val showPlayModeBottomSheet = rememberSaveable { mutableStateOf(false) }
    val showFilterDateBottomSheet = rememberSaveable { mutableStateOf(false) }
    val showFavoriteLeagueSettingBottomSheet = rememberSaveable { mutableStateOf(false) }
    val showOddSettingBottomSheet = rememberSaveable { mutableStateOf(false) }
    // Holds the list item handed to BeBottomSheet. It starts as a default-constructed
    // BeDisplayItem until the first tap in the list replaces it.
    val beItem = rememberSaveable { mutableStateOf(BeDisplayItem()) }

    // The match favorite callback and the league favorite callback both use this lambda when the
    // user is not logged in. It asks the root view model to show the authentication popup in
    // SIGN_IN mode.
    val signInAction: () -> Unit = {
        rootViewModel.trySendAction(
            TabScreenAction.ShowAuthenticationPopup(
                AuthenticationScreenMode.SIGN_IN
            )
        )
    }

    // This is rebuilt on each recomposition and passed to every navigate call on the matching
    // controller in the event handler.
    val optionRootNavController = buildOption(rootNavController)

    val optionHomeNavController = buildOption(homeNavController)

    // Handles one-off navigation events emitted by the view model
    app.viewmodel.EventsEffect(viewModel) { event ->
        when (event) {
            // Match detail and favorites are opened on the root controller. Search, below, is
            // opened on the home controller instead.
            HomeScreenEvent.NavigateToMatchDetail -> {
                rootNavController.navigate(
                    route = SBRootRouter.MatchDetailRoute,
                    optionRootNavController
                )
            }

            HomeScreenEvent.NavigateToSearchScreen -> {
                homeNavController.navigate(
                    route = SBHomeRouter.SearchRoute,
                    optionHomeNavController
                )
            }

            HomeScreenEvent.NavigateToFavoriteScreen -> {
                rootNavController.navigate(
                    route = SBRootRouter.FavoriteRoute,
                    optionRootNavController
                )
            }

            // Going back pops the parent controller, not the home or root one.
            HomeScreenEvent.NavigateBack -> parentNavController.popBackStack()

            is HomeScreenEvent.NavigateToMatchNotification -> {
                // The route takes the notification data as a string, so the event payload is
                // serialised to JSON with Gson before navigating.
                val eventNavStr = Gson().toJson(event.data)
                rootNavController.navigate(
                    route = SBRootRouter.MatchNotificationRoute(eventNavStr),
                    optionRootNavController
                )
            }
        }
    }

    // Descendants read the odd style setting and the selected odd ids from these composition
    // locals, so they are not passed down as parameters.
    CompositionLocalProvider(
        LocalOddHomeSetting provides state.oddStyleSetting,
        LocalHomeOddIdsSelection provides state.ids
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopSection(
                playMode = state.playMode,
                fromDate = state.selectedStartDate,
                selectedTimePeriod = state.selectedIndex,
                favoriteLeagues = state.favoriteLeagues,
                onBack = { viewModel.trySendAction(HomeScreenAction.OnBack) },
                onFavoriteLeagueClick = {
                    showFavoriteLeagueSettingBottomSheet.value = true
                },
                onFavoriteClick = {
                    viewModel.trySendAction(HomeScreenAction.OnFavoriteClick)
                },
                onPlayModeClick = {
                    showPlayModeBottomSheet.value = true
                },
                theme = manager,
                onSearchClick = {
                    viewModel.trySendAction(HomeScreenAction.OnSearchClick)
                },
                filterDateClick = {
                    showFilterDateBottomSheet.value = true
                }
            )
            // remember has no keys here, so the list is copied from timeRangeData on the first
            // composition. It stays the same for as long as HomeScreen remains in composition.
            val tabItems = remember { state.timeRangeData.toList() }
            HomeTabLayout(
                enablePL = state.enablePL,
                items = tabItems,
                onTabSelected = {
                    viewModel.trySendAction(HomeScreenAction.OnTimeRangeClick(it))
                },
                onSwitchChanged = {
                    viewModel.trySendAction(HomeScreenAction.PLStateChanged)
                },
                theme = manager
            )
            CollapsibleList(
                modifier = Modifier,
                sections = state.sections,
                favoriteOdd = state.favoriteOdd,
                playMode = state.playMode,
                onBeItemClick = {
                    // With PL enabled the item is added directly, otherwise it opens in the bottom sheet
                    if (state.enablePL) {
                        // The tapped item goes to the home view model, and no sheet is opened.
                        viewModel.trySendAction(HomeScreenAction.AddToPLayB(it))
                    } else {
                        // Both writes run in one launched block with no suspension between them.
                        // The sheet therefore opens with the tapped item, not the one shown last
                        // time.
                        scope.launch {
                            showBeBottomSheet.value = true
                            beItem.value = it
                        }
                    }
                },
                onClick = {
                    viewModel.trySendAction(HomeScreenAction.MatchDetailClick(it))
                },
                onFavoriteMatchClick = { item, action ->
                    if (rootTabState.isLoginSuccess) {
                        // The favorite manager gets the add or delete action with the item.
                        favoriteViewModel.trySendAction(
                            action = FavoriteManagerAction.AddOrDeleteFavoriteManager(
                                item, action
                            )
                        )
                        // The home view model gets a key built as leagueId and eventId joined by
                        // an underscore. For example, league 12 and event 345 give "12_345".
                        viewModel.trySendAction(
                            HomeScreenAction.MatchFavoriteUpdate(
                                "${item.leagueId}_${item.eventId}"
                            )
                        )
                    } else {
                        signInAction()
                    }
                },
                onLeagueFavoriteClick = { item, action ->
                    if (rootTabState.isLoginSuccess) {
                        // League favorites follow the same login check as match favorites.
                        favoriteViewModel.trySendAction(
                            action = FavoriteManagerAction.AddOrDeleteLeagueFavoriteManager(
                                item, action
                            )
                        )
                        // League updates are keyed by leagueId alone, with no event part.
                        viewModel.trySendAction(HomeScreenAction.LeagueFavoriteUpdate(item.leagueId))
                    } else {
                        signInAction()
                    }
                },
                onMatchNotificationClick = {
                    viewModel.trySendAction(HomeScreenAction.MatchNotificationClick(it))
                },
                0.dp,
                0.dp,
                theme = manager
            )
        }
        // The empty view and the loader are mutually exclusive. While loading, only the loader
        // shows. Once loading ends with no sections, only the empty view shows. When sections
        // exist, neither shows.
        if (state.isLoading.not() && state.sections.isEmpty()) {
            HomeEmptyView(manager = manager)
        }
        if (state.isLoading) {
            SBLoadingView(
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // isFavoriteAction closes this sheet and also asks the root view model to switch the bottom
    // bar to the CC tab.
    if (showBeBottomSheet.value) {
        BeBottomSheet(
            beDisplayItem = beItem.value,
            rootTabScreenViewModel = rootViewModel,
            isFavoriteAction = {
                showBeBottomSheet.value = false
                rootViewModel.trySendAction(TabScreenAction.OnTabChanged(SBBottomBarAction.CC))
            },
            onDismiss = {
                scope.launch {
                    // Dismissing only clears the flag. The last item stays in beItem until the
                    // next tap replaces it.
                    showBeBottomSheet.value = false
                }
            },
            theme = manager
        )
    }

    // The sheet receives the current playMode as its selection.
    if (showPlayModeBottomSheet.value) {
        // Choosing a mode sends PlayModeChanged and then closes the sheet. Dismissing closes it
        // with no action.
        PlayModeBottomSheet(
            selectedMode = state.playMode,
            onDismissRequest = {
                showPlayModeBottomSheet.value = false
            },
            onSelectMode = {
                viewModel.trySendAction(HomeScreenAction.PlayModeChanged(it))
                showPlayModeBottomSheet.value = false
            },
            colorManager = manager,
        )
    }

    if (showFilterDateBottomSheet.value) {
        // The sheet is seeded with the current start and end dates plus the nextDay and next3Day
        // values from state.
        DateFilterBottomSheet(
            date = state.selectedStartDate,
            nextDay = state.nextDay,
            endDate = state.selectedEndDate,
            next3Day = state.next3Day,
            onDismiss = { startDate, endDate ->
                showFilterDateBottomSheet.value = false
                viewModel.trySendAction(
                    HomeScreenAction.FilterDateChanged(startDate, endDate)
                )
            },
            onClose = {
                showFilterDateBottomSheet.value = false
            }
        )
    }

    if (showFavoriteLeagueSettingBottomSheet.value) {
        // Both confirm and dismiss only clear the flag here. No action reaches the view models
        // from this block.
        FavoriteLeagueSettingBottomSheet(
            onDismissRequest = {
                scope.launch {
                    showFavoriteLeagueSettingBottomSheet.value = false
                }
            },
            onConfirm = {
                scope.launch {
                    showFavoriteLeagueSettingBottomSheet.value = false
                }
            }
        )
    }

    if (showOddSettingBottomSheet.value) {
        // The sheet starts from the current favoriteOdd selection.
        FavoriteOddSettingBottomSheet(
            selection = state.favoriteOdd,
            onClose = {
                scope.launch {
                    showOddSettingBottomSheet.value = false
                }
            },
            onSubmit = { userSelected ->
                viewModel.trySendAction(HomeScreenAction.FavoriteOddChanged(userSelected))
                scope.launch {
                    showOddSettingBottomSheet.value = false
                }
            }
        )
    }
}

/**
 * The preview calls HomeScreen with its default arguments, so all three view models come from
 * hiltViewModel().
 */
@Composable
@Preview()
fun PreviewHomeScreen() = HomeScreen()
