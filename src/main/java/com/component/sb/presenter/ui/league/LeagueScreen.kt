/*
 * Shows either one league's matches or the user's favourite matches, picking the mode once from
 * the current route and then drawing a banner, a collapsible match list and a bottom bar, or a
 * loader while loading. State is collected from the league, root, PL and favourite manager view
 * models, and user input goes back to them as actions. Two saveable flags open bottom sheets over
 * the content, and one of them uses the item the user chose to explore. Favourite toggles reach
 * the view models only when the user is signed in; otherwise the sign-in popup is requested.
 */
package com.component.sb.presenter.ui.league

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.saveable.rememberSaveable


import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.base.BaseScreenTitle
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.becomponent.BeBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.pl.BePLBottomSheet
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationScreenMode
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.home.components.CollapsibleList
import com.component.sb.presenter.ui.match.PLBottomView
import com.component.sb.presenter.ui.play.PLViewModel
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.root.TabScreenAction
import com.component.sb.presenter.components.loader.SBLoadingView
import com.component.sb.presenter.components.other.LGBanner
import com.component.sb.presenter.ui.profile.component.defaultCategory
import com.component.sb.presenter.ui.root.RootNavController

import kotlinx.coroutines.launch

import app.viewmodel.EventsEffect

/**
 * isFavorite sets the list to favourite sorting and sets isOdd to its opposite. Each view model
 * defaults to hiltViewModel(), so callers may pass in only the ones they share.
 */
@Composable
fun LeagueScreen(
    leagueViewModel: LeagueViewModel = hiltViewModel(),
    rootViewModel: RootViewModel = hiltViewModel(),
    plViewModel: PLViewModel = hiltViewModel(),
    isFavorite: Boolean = false,
    favoriteViewModel: FavoriteManagerViewModel = hiltViewModel()
) {
    val leagueState by leagueViewModel.stateFlow.collectAsStateWithLifecycle()
    val tabState by rootViewModel.stateFlow.collectAsStateWithLifecycle()
    val plState by plViewModel.stateFlow.collectAsStateWithLifecycle()
    val colorsManager = LocalColorsManager.current
    val rootController = RootNavController.current
    val coroutineScope = rememberCoroutineScope()
    // The sheet flags and the explored item are kept with rememberSaveable, so they survive
    // recreation along with the rest of the saved state.
    var showBeBottomSheet by rememberSaveable { mutableStateOf(false) }
    var showPLBottomSheet by rememberSaveable { mutableStateOf(false) }
    var beItem by rememberSaveable { mutableStateOf(BeDisplayItem()) }
    // Each NavigateToMatchDetail event from the league view model makes the root controller
    // navigate to the match detail route.
    EventsEffect(leagueViewModel) {
        when (it) {
            LeagueScreenEvent.NavigateToMatchDetail -> {
                rootController.navigate(route = SBRootRouter.MatchDetailRoute)
            }
        }
    }
    // Shared by the favourite toggle: asks the root view model to show the authentication popup in
    // SIGN_IN mode.
    val signInAction = {
        rootViewModel.trySendAction(TabScreenAction.ShowAuthenticationPopup(AuthenticationScreenMode.SIGN_IN))
    }

    // In LEAGUE mode the title is the league name in upper case, for example "premier" becomes
    // "PREMIER". In any other mode it is the localized favourite-match string.
    BaseScreenTitle(
        viewModel = leagueViewModel,
        title = if (leagueState.screenType == LeagueScreenType.LEAGUE) leagueState.leagueName.uppercase() else localized(
            AppStringKey.FavoriteMatch
        )
    ) { state, action ->
        LaunchedEffect(Unit) {
            // Only the part of the route after the last '.' is compared
            val type =
                if (rootController.currentDestination?.route?.substringAfterLast(".")
                        ?.equals(SBRootRouter.FavoriteRoute.toString()) == true
                ) LeagueScreenType.FAVORITE
                else
                    LeagueScreenType.LEAGUE
            // Because the effect is keyed on Unit, the type is sent once each time this content
            // enters composition. The title and the banner both depend on the screen type that
            // comes back in state.
            action(LeagueScreenAction.ScreenTypeUpdate(type))
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.screenBackground)
        ) {
            // The banner appears only in LEAGUE mode and only when a banner type is present, so
            // the favourite screen never shows it.
            if (state.screenType == LeagueScreenType.LEAGUE && state.bannerType != null) {
                com.component.sb.presenter.components.other.LGBanner(
                    league = state.bannerType,
                    displayName = state.leagueName,
                    manager = colorsManager
                )
            }
            // While isLoading is true, a full-size loading view replaces both the list and the PL
            // bottom view.
            if (state.isLoading.not()) {
                val category = defaultCategory
                // weight(1f) gives the list the height left in the column, which keeps
                // PLBottomView below it.
                CollapsibleList(
                    modifier = Modifier.weight(1f),
                    sections = state.sections,
                    favorites = state.favoriteOdd,
                    playMode = state.playMode,
                    onExplore = { item ->
                        showBeBottomSheet = true
                        beItem = item
                    },
                    onMatchDetail = {
                        leagueViewModel.trySendAction(LeagueScreenAction.MatchDetailClick(it))
                    },
                    onFavorite = { e, b ->
                        if (tabState.isLoginSuccess) {
                            // Both the favourite manager and the league view model receive the
                            // same pair (e, b), one after the other.
                            favoriteViewModel.trySendAction(
                                FavoriteManagerAction.AddOrDeleteFavoriteManager(
                                    e,
                                    b
                                )
                            )
                            leagueViewModel.trySendAction(LeagueScreenAction.AddOrDeleteFavorite(e, b))
                        }
                        else signInAction()
                    },
                    topOffset = 8.dp,
                    bottomOffset = 40.dp,
                    isFavoriteSort = isFavorite,
                    isOdd = !isFavorite,
                    colors = colorsManager,
                    widgetSetting = category
                )
                PLBottomView(
                    plState = plState,
                    onClick = {
                        coroutineScope.launch {
                            // Only sets the flag; the PL sheet itself is drawn at the end of this
                            // composable.
                            showPLBottomSheet = true
                        }
                    },
                    manager = colorsManager
                )
            } else
                SBLoadingView(Modifier.fillMaxSize())
        }
    }
    // Choosing the summary closes the sheet and then switches the root tab to CC. Dismissing only
    // clears the flag.
    if (showBeBottomSheet)
        BeBottomSheet(
            matchItem = beItem,
            rootRouteViewModel = rootViewModel,
            onSelectSummary = {
                showBeBottomSheet = false
                rootViewModel.trySendAction(TabScreenAction.OnTabChanged(SBBottomBarAction.CC))
            },
            onDismiss = { showBeBottomSheet = false },
            colors = colorsManager
        )
    // The sheet is fed the selected items from the PL state and gets the same PL and root view
    // models as the screen.
    if (showPLBottomSheet)
        BePLBottomSheet(
            beData = plState.selectedItems,
            plViewModel = plViewModel,
            rootViewModel = rootViewModel,
            onDismiss = { showPLBottomSheet = false },
            colorManager = colorsManager
        )
}

/**
 * The preview relies on every default, so each view model comes from hiltViewModel().
 */
@Preview
@Composable
fun PreviewLeagueScreen() {
    LeagueScreen()
}

/** LeagueScreen as the league routes call it: the root view model as viewModel, the favourite flag as isMyLeague. */
@Composable
fun LeagueScreen(
    viewModel: RootViewModel,
    isMyLeague: Boolean = false,
) = LeagueScreen(rootViewModel = viewModel, isFavorite = isMyLeague)
