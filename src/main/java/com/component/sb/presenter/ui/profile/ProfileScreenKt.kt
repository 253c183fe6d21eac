/*
 * Renders the account profile screen, turning view model state into a header, a menu body and two
 * optional bottom sheets. User input flows out as ProfileAction values passed to trySendAction.
 * The view model answers with state, collected here, and with one-off ProfileEvents that drive
 * navigation or open the one-touch sheet. Sheet visibility lives in saveable local flags rather
 * than in the view model. The terms item skips the view model and launches SBWebGameActivity with
 * an injected script.
 */
@file:JvmName("ProfileScreenKt")

package com.component.sb.presenter.ui.profile

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.extension.popBackOrFinish
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.topbar.TopBarAction
import com.component.sb.presenter.navigation.SBRootRouter
import com.component.sb.presenter.ui.profile.component.AccountProfileBody
import com.component.sb.presenter.ui.profile.component.AccountProfileHeader
import com.component.sb.presenter.ui.profile.onetouchplay.OneTouchPlayBottomSheet
import com.component.sb.presenter.ui.profile.setting.OddSettingBottomSheet
import com.component.sb.presenter.ui.root.RootNavController
import com.component.sb.presenter.ui.web.SBWebGameActivity
import com.component.sb.theme.LocalOddSetting
import com.component.sb.utils.WebConstantUrl
import kotlinx.coroutines.launch
import app.theme.backgroundNormalWithDefaults as themedBackground

/**
 * Defines helpers that build a spinner, show it in a fixed full-page white overlay with id
 * loading_wrapper, and remove that overlay by id, where hideLoading does nothing if it is absent.
 * It then calls showLoading at once, so any script that embeds this constant starts with the page
 * covered.
 */
private const val loading = """const createLoader = () => {
  const loader = document.createElement('div')
  loader.innerHTML = `
            <svg width="40" height="40" viewBox="0 0 100 100" xmlns="http://www.w3.org/2000/svg" fill="none">
              <circle cx="50" cy="50" r="40" stroke="#3498db" stroke-width="8" stroke-linecap="round" stroke-dasharray="200" stroke-dashoffset="100">
                <animateTransform
                  attributeName="transform"
                  type="rotate"
                  repeatCount="indefinite"
                  dur="1s"
                  values="0 50 50;360 50 50"
                  keyTimes="0;1" />
              </circle>
            </svg>
          `
  return loader
}

const showLoading = () => {
  const loadingWrapperNode = document.createElement('div')
  const loaderNode = createLoader()
  loadingWrapperNode.append(loaderNode)
  loadingWrapperNode.id = 'loading_wrapper'
  loadingWrapperNode.style.position = 'fixed'
  loadingWrapperNode.style.inset = '0'
  loadingWrapperNode.style.display = 'flex'
  loadingWrapperNode.style.justifyContent = 'center'
  loadingWrapperNode.style.alignItems = 'center'
  loadingWrapperNode.style.backgroundColor = 'white'
  loadingWrapperNode.style.zIndex = '9999'

  document.body.append(loadingWrapperNode)
}

const hideLoading = () => {
  const loadingWrapperNode = document.getElementById('loading_wrapper')

  if (loadingWrapperNode) {
    loadingWrapperNode.remove()
  }
}
showLoading()"""

// Script for the terms page: shows a loader until the page content appears, then hides the side menu
val jsTerm = """
    $loading
   const hideSomeElements = () => {
    const mainPopupEl = document.getElementsByClassName('main-popup')[0]
    const leftMenuEl = document.getElementsByClassName('left-menu')[0]

    if (mainPopupEl) mainPopupEl.style.padding = '0px'
    if (leftMenuEl) leftMenuEl.style.display = 'none'
  }

   const id = setInterval(() => {
    const mainPopupEl = document.getElementsByClassName('main-popup')[0]
    const leftMenuEl = document.getElementsByClassName('left-menu')[0]

      if (mainPopupEl || leftMenuEl) {
        hideSomeElements()
        hideLoading()
        clearInterval(id)
      }
    }, 1000)

""".trimIndent()

/**
 * The model defaults to the Hilt-provided instance, but a caller can pass one in instead.
 */
@Composable
fun ProfileScreen(
    model: ProfileViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, and each state read below recomposes this function when
    // the value changes.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val colors = LocalColorsManager.current
    val context = LocalContext.current
    val rootNavManager = RootNavController.current
    val defaultOddSetting = LocalOddSetting.current
    // Both sheet flags use rememberSaveable, so an open sheet is restored after activity
    // recreation.
    var showOddSettingSheet by rememberSaveable { mutableStateOf(false) }
    var showOneTouchPlaySheet by rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on model, so the same lambda instance is reused across recompositions until the model
    // changes.
    val sendAction: (ProfileAction) -> Unit = remember(model) {
        { action -> model.trySendAction(action) }
    }

    // Runs on first composition and again whenever the provided odd setting changes, pushing the
    // current value into the view model.
    LaunchedEffect(defaultOddSetting) {
        model.trySendAction(ProfileAction.OnUpdateBeSetting(defaultOddSetting))
    }

    // Handles one-off events emitted by the view model
    EventsEffect(model) { event ->
        when (event) {
            is ProfileEvents.OpenLeaderBoard -> rootNavManager.navigate(SBRootRouter.LeaderBoardRoute)
            ProfileEvents.OpenTopPerformance -> rootNavManager.navigate(SBRootRouter.TopPerformerRoute)
            ProfileEvents.OpenPromotion -> rootNavManager.navigate(SBRootRouter.PromotionRoute)
            ProfileEvents.OpenSearch -> rootNavManager.navigate(SBRootRouter.SearchRoute)
            // The one-touch sheet is opened only through this event, never directly by a click
            // handler here.
            ProfileEvents.ShowOneTouchPlayBottomSheet -> showOneTouchPlaySheet = true
        }
    }

    Column(
        modifier = colors.themedBackground(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty name is shown while accountData is null.
        AccountProfileHeader(
            name = state.accountData?.getDisplayName() ?: "",
            balance = state.displayBalance,
            avatarResId = "profile/ic_avatar.png",
            onActionClick = remember(model) {
                { action: TopBarAction ->
                    model.trySendAction(ProfileAction.OnMenuAction(action))
                }
            },
            onNotificationClick = remember(model) {
                { rootNavManager.navigate(SBRootRouter.NotificationRoute) }
            },
            onTopAchieversClick = remember(model) {
                { sendAction(ProfileAction.LeaderBoardClick) }
            },
            onTopPerformerClick = remember(model) {
                { sendAction(ProfileAction.TopPerformanceClick) }
            }
        )
        // The interface switch reflects state.isDarkMode.
        AccountProfileBody(
            interfaceEnabled = state.isDarkMode,
            beOneTouchEnabled = state.isBeOneTouchEnabled,
            items = state.menuItems,
            benefits = state.benefits,
            onBenefitClick = remember(model) {
                { sendAction(ProfileAction.ShowPromotionPopup) }
            },
            onSwitchChanged = remember(model) {
                { item: ProfileItem, checked: Boolean ->
                    val type = item.type
                    // The BeOneTouch action carries no checked value. Switch changes on item types
                    // other than these two are ignored.
                    if (type == ProfileItemType.BeOneTouch) {
                        model.trySendAction(ProfileAction.BeOneTouch)
                    } else if (type == ProfileItemType.Interface) {
                        sendAction(ProfileAction.OnSwitchDarkMode(checked))
                    }
                }
            },
            onItemClick = { type ->
                if (type == ProfileItemType.BeSetting) {
                    // onItemClick is not wrapped in remember, so each recomposition creates a new
                    // lambda that captures the current state used below.
                    showOddSettingSheet = true
                } else if (type == ProfileItemType.TermsAndConditions) {
                    // The URL is built from the garveLia and agentId values in state at the moment
                    // of the click.
                    val termUrl =
                        WebConstantUrl.getTermUrl(
                            state.garveLia,
                            state.agentId
                        )
                    // Extras are read by string key. The Compose background color becomes an ARGB
                    // Int so it can travel in the Intent.
                    val intent = Intent(context, SBWebGameActivity::class.java).apply {
                        putExtra("url", termUrl)
                        putExtra("arg_show_navigation_bar", true)
                        putExtra("arg_show_floating_button", true)
                        putExtra("arg_show_system_bars", true)
                        putExtra("arg_background_color", colors.background.neutral.normal.toArgb())
                        // jsTerm shows the loader and checks once a second for a main-popup or
                        // left-menu element. When either appears, it removes the popup padding,
                        // hides the left menu, removes the loader and stops polling.
                        putExtra("arg_js_script", jsTerm)
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                    // The activity starts from the composition's LocalContext, and
                    // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition.
                    context.startActivity(intent)
                } else if (type == ProfileItemType.Guide) {
                    rootNavManager.navigate(SBRootRouter.GuideRoute)
                }
            }
        )
    }

    // The sheet exists only while the flag is true, so clearing the flag removes it from
    // composition.
    if (showOddSettingSheet) {
        OddSettingBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    // On dismissal the flag is cleared inside a coroutine on the composition scope
                    // rather than synchronously.
                    showOddSettingSheet = false
                }
            },
            onConfirm = remember(model) {
                { setting ->
                    model.trySendAction(ProfileAction.OddSettingChanged(setting))
                    // The new setting is sent to the view model before the sheet is removed.
                    showOddSettingSheet = false
                }
            }
        )
    }

    // The one-touch sheet receives the colors manager directly, and dismissing it simply clears
    // its flag.
    if (showOneTouchPlaySheet) {
        OneTouchPlayBottomSheet(
            onDismissRequest = {
                showOneTouchPlaySheet = false
            },
            manager = colors
        )
    }
}
