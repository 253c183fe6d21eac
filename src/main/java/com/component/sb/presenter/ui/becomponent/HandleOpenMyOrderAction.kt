/*
 * Handles an OpenMyOrder action by telling the action manager to switch the bottom bar to HISTORY.
 */
package com.component.sb.presenter.ui.becomponent

import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import kotlinx.coroutines.delay

internal class HandleOpenMyOrderAction(
    private val action: BeSlipAction.OpenMyOrder,
    private val model: BeSlipViewModel,
) {
    suspend operator fun invoke() {
        // Only non-internal actions send OpenKSports first, and the menu action then waits 3000 ms
        // behind that event.
        if (!action.isInternal) {
            model.sendEvent(
                BeSlipEvent.OpenKSports,
            )
            delay(
                timeMillis = 3000L,
            )
        }

        model.sbActionManager.sendMenuAction(
            action = SBBottomBarAction.HISTORY,
        )
    }
}
