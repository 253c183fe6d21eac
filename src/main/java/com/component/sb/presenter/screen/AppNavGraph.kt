/*
 * Hosts the sports component's root Compose screen. AppNavGraph reads state from AppNavViewModel
 * and RootViewModel and hands the theme, odd setting and navigation controllers to child screens
 * through composition locals. It then draws a promotion dialog, a themed NavHost of feature
 * screens and a one-touch order status overlay. One-shot events from AppNavViewModel go to a
 * remembered callback that switches tabs, finishes the host activity, opens match detail or calls
 * openVolta. On first composition it sends StartComponent with the given sport type and
 * environment.
 */
package com.component.sb.presenter.screen

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose.modifiers.findComponentActivity
import app.compose.modifiers.keepOnScreen
import app.viewmodel.EventsEffect
import com.component.sb.local.LocalColorsManager
import com.component.sb.network.ktor.Environment
import com.component.sb.presenter.components.scaffold.BaseScaffold
import com.component.sb.presenter.navigation.KSportType
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.becomponent.component.OneTouchOrderStatus
import com.component.sb.presenter.ui.guide.guideScreen
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import com.component.sb.presenter.ui.home.notification.matchNotificationScreen
import com.component.sb.presenter.ui.home.v2.eventlist.hotEventListScreen
import com.component.sb.presenter.ui.leaderboard.leaderBoardScreen
import com.component.sb.presenter.ui.league.favoriteScreen
import com.component.sb.presenter.ui.league.v2.leagueDetailScreen
import com.component.sb.presenter.ui.league.v2.search.searchEventInLeagueScreen
import com.component.sb.presenter.ui.league.v2.statistic.standing.leagueStandingScreen
import com.component.sb.presenter.ui.league.v2.teamevent.teamEventScreen
import com.component.sb.presenter.ui.match.matchDetailScreen
import com.component.sb.presenter.ui.match.openMatchDetail
import com.component.sb.presenter.ui.notification.notificationScreen
import com.component.sb.presenter.ui.profile.ProfileMenu
import com.component.sb.presenter.ui.profile.promotion.promotionScreen
import com.component.sb.presenter.ui.root.ParentNavController
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.root.RootNavOrNotController
import com.component.sb.presenter.ui.root.RootViewModel
import com.component.sb.presenter.ui.root.TabScreenAction
import com.component.sb.presenter.ui.root.components.PromotionDialog
import com.component.sb.presenter.ui.root.tabScreen
import com.component.sb.presenter.ui.search.v2.searchV2Screen
import com.component.sb.presenter.ui.topperformer.topPerformerScreen
import com.component.sb.presenter.ui.web.SBWebGameActivity
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.Five88Theme
import com.component.sb.theme.LocalOddSetting
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.WebConstantUrl
import com.component.sb.presenter.base.getRequiredVoltaHost

/**
 * The caller's controller is only exposed as ParentNavController, while the NavHost below runs on
 * its own tab controller. The header is passed through to the tab screen, and type and environment
 * only reach the model through the start action.
 */
@Composable
fun AppNavGraph(
    modifier: Modifier,
    controller: NavHostController = rememberNavController(),
    model: AppNavViewModel = hiltViewModel(),
    header: @Composable (() -> Unit)? = null,
    type: KSportType = KSportType.K_SPORT,
    environment: Environment = Environment.PROD,
) {
    // This controller drives the NavHost and is provided as both RootNavController and
    // RootNavOrNotController, so feature screens navigate inside this graph rather than in the
    // caller's graph.
    val tabNavController = rememberNavController()
    // The State holder is kept rather than its value, so both composition and the event callback
    // read state.value and see the latest data at the moment they run.
    val state = model.stateFlow.collectAsStateWithLifecycle()
    val tabViewModel: RootViewModel = hiltViewModel()
    val tabState = tabViewModel.stateFlow.collectAsStateWithLifecycle()

    val context = LocalContext.current

    keepOnScreen(context)


    // Keyed on the State holder, not a snapshot, so the callback is not rebuilt on every state
    // change, yet OpenVolta still reads the current garveLia, agentId and theme when the event
    // arrives.
    val onEvent: suspend (AppNavEvent) -> Unit =
        remember(context, state, tabViewModel) {
            { event ->
                when (event) {
                    is AppNavEvent.NavigateToChat -> {
                        // Chat is not opened by navigating directly: the message and metadata are
                        // wrapped in a ChatRoute and handed to the tab model as a switch to the
                        // CHAT tab.
                        val route = SBHomeRouter.ChatRoute(
                            event.event.message,
                            event.event.metadata
                        )
                        tabViewModel.trySendAction(
                            TabScreenAction.OnTabChanged(
                                SBBottomBarAction.CHAT,
                                route
                            )
                        )
                    }

                    AppNavEvent.CloseComponent -> {
                        // If no activity is found from this context, the safe call makes the event
                        // do nothing.
                        context.findComponentActivity()?.finish()
                    }

                    AppNavEvent.OpenMatchDetail -> context.openMatchDetail()
                    AppNavEvent.OpenVolta -> {
                        openVolta(
                            context,
                            state.value.garveLia,
                            state.value.agentId,
                            state.value.theme
                        )
                    }
                }
            }
        }

    // The model and the callback above are passed together so that the events it delivers are
    // handled by the when block.
    EventsEffect(model, onEvent)

    // Keyed on Unit, so StartComponent is sent once while this composable stays in composition;
    // later changes to type or environment are not sent again.
    LaunchedEffect(Unit) {
        model.trySendAction(AppNavAction.StartComponent(type, environment))
    }

    CompositionLocalProvider(
        LocalColorsManager provides state.value.theme,
        RootNavController provides tabNavController,
        RootNavOrNotController provides tabNavController,
        ParentNavController provides controller,
        LocalOddSetting provides state.value.oddStyleSetting,
    ) {
        val showPromotion = state.value.showPromotionPopup
        val benefits = state.value.benefits
        val selectedBenefit = state.value.selectedBenefit
        // Visibility, the benefit list and the current choice all come from model state. Each
        // button only sends an action, and skipping sends ShowPromotionPopup(false) to hide the
        // dialog.
        PromotionDialog(
            show = showPromotion,
            benefits = benefits,
            selectedBenefit = selectedBenefit,
            onBenefitSelected = {
                model.trySendAction(AppNavAction.OnSelectBenefit(it))
            },
            onSkip = {
                model.trySendAction(AppNavAction.ShowPromotionPopup(false))
            },
            onSelect = {
                model.trySendAction(AppNavAction.OnApplySelectBenefit)
            },
            onRefresh = {
                model.trySendAction(AppNavAction.ReLoadBenefit)
            },
            onCancel = {
                model.trySendAction(AppNavAction.OnCancelSelectBenefit)
            },
        )
        // Dark mode is chosen by comparing the current theme with DarkThemeColor, so any other
        // ThemeManager value renders as light.
        Five88Theme(isDarkTheme = state.value.theme == DarkThemeColor) {
            // These colors are read inside the theme, and the same value later styles the
            // one-touch order status overlay.
            val colorsManager = LocalColorsManager.current
            BaseScaffold(
                modifier = Modifier
                    .background(colorsManager.background.neutral.subdued)
                    .navigationBarsPadding(),
            ) {
                // The same dark-mode test is applied again to the content inside the scaffold.
                Five88Theme(isDarkTheme = state.value.theme == DarkThemeColor) {
                    // Starts at RootRoute. The caller's modifier is applied here, on the NavHost,
                    // not on the scaffold, with the background taken from the current theme.
                    NavHost(
                        navController = tabNavController,
                        startDestination = SBRootRouter.RootRoute,
                        modifier = modifier.background(state.value.theme.background.neutral.subdued),
                    ) {
                        // The tab screen shares tabViewModel with favoriteScreen,
                        // matchNotificationScreen and the chat event handler, so a tab change sent
                        // from any of them acts on one state.
                        tabScreen(
                            model = tabViewModel,
                            isDarkTheme = state.value.theme == DarkThemeColor,
                            header = header,
                        )
                        matchDetailScreen()
                        searchV2Screen()
                        leagueDetailScreen()
                        leagueStandingScreen()
                        favoriteScreen(model = tabViewModel)
                        leaderBoardScreen()
                        topPerformerScreen()
                        matchNotificationScreen(model = tabViewModel)
                        hotEventListScreen()
                        teamEventScreen()
                        searchEventInLeagueScreen()
                        guideScreen()
                        notificationScreen()
                        promotionScreen()
                    }
                }
            }
            // Each lambda returns the full width it receives, so the overlay enters from just past
            // the right edge and leaves the same way, each over 300 ms.
            val fadeInTransition =
                slideInHorizontally(animationSpec = tween(300)) { offset -> offset }
            val fadeOutTransition =
                slideOutHorizontally(animationSpec = tween(300)) { offset -> offset }
            // Shown only while oneTouchPlacing is true in model state.
            AnimatedVisibility(
                visible = state.value.oneTouchPlacing,
                enter = fadeInTransition,
                exit = fadeOutTransition,
            ) {
                OneTouchOrderStatus(colorsManager)
            }
            Crossfade(
                targetState = state.value.firstLoadEvent,
            ) {

            }
        }
    }
}

/**
 * Builds the game URL from MENU_FB_TX and the user's garveLia and agentId, then starts
 * SBWebGameActivity. The extras hide the activity's navigation bar and pass the theme background
 * color and the host from getRequiredVoltaHost.
 */
fun openVolta(context: Context, garveLia: String, agentId: String, colorManager: ThemeManager) {
    val url =
        WebConstantUrl.getGameUrl(ProfileMenu.MENU_FB_TX, garveLia, agentId)
    val intent = Intent(context, SBWebGameActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("arg_show_navigation_bar", false)
    // A Compose Color cannot be put in an Intent, so it is converted to an ARGB Int first.
    intent.putExtra("arg_background_color", colorManager.background.neutral.normal.toArgb())
    intent.putExtra("arg_required_host", WebConstantUrl.getRequiredVoltaHost())
    context.startActivity(intent)
}
