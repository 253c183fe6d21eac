/*
 * Turns navigation events from EventDetailNavigationViewModel into a bottom sheet or a screen
 * launch. The model and handleEvent go to EventsEffect. ItemClick stores an item that
 * BSBottomSheet reads and clears on dismiss. NavigateToMatchDetail starts a screen from the
 * application context. The JvmName sets the Java class name generated for this file.
 */
@file:JvmName("EventDetailNavigationKt")

package com.component.sb.presenter.ui.match.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.viewmodel.EventsEffect
import com.component.sb.data.manager.cache.SBBrand
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ComponentBuilder
import com.component.sb.presenter.navigation.KSportType
import com.component.sb.presenter.ui.becomponent.BSBottomSheet
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.match.openMatchDetail
import com.component.sb.presenter.ui.root.RootNavOrNotController as rootNavOrNotController
import com.component.sb.theme.ThemeManager
import language.Language.VIETNAMESE

/**
 * Navigation component for event detail screen.
 * Shows the bet slip bottom sheet for a clicked item and handles navigation events.
 * When [rootNavOrNotController] provides a controller, opens match detail;
 * otherwise starts the component through [ComponentBuilder].
 */
@Composable
fun EventDetailNavigation(
    model: EventDetailNavigationViewModel = hiltViewModel(),
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Holds the item the sheet is showing, or null for none. A new ItemClick replaces the current
    // item, and dismissing resets it to null.
    var bottomSheetItem by rememberSaveable { mutableStateOf<BeDisplayItem?>(null) }
    val controller = rootNavOrNotController.current
    val context = LocalContext.current.applicationContext
    val handleEvent: suspend (EventDetailNavigationEvent) -> Unit = { event ->
        when (event) {
            is EventDetailNavigationEvent.View -> Unit
            // The choice of screen depends only on whether the root controller is non-null when
            // this lambda was built.
            EventDetailNavigationEvent.NavigateToMatchDetail -> {
                if (controller != null) {
                    context.openMatchDetail()
                } else {
                    context.openEventDetail()
                }
            }
            is EventDetailNavigationEvent.ItemClick -> bottomSheetItem = event.item
        }
    }
    EventsEffect(model, handleEvent)
    // remember keeps one dismiss lambda across recompositions, so the sheet does not get a new
    // callback object each time.
    BSBottomSheet(
        bottomSheetItem,
        remember { { bottomSheetItem = null } },
        manager,
    )
}

/**
 * Always starts with the same sport type, language and brand. No ids are passed, because
 * NavigateToMatchDetail carries none.
 */
private fun Context.openEventDetail() {
    ComponentBuilder(this)
        .setSportType(KSportType.K_SPORT)
        .setLanguage(VIETNAMESE)
        .setBrand(SBBrand.VI)
        .start()
}
