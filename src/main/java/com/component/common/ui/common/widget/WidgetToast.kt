/*
 * Defines a closed set of livestream widget toast messages, each a singleton pairing one string
 * resource with a ButtonType and an ActionType. Because the class is sealed, a when expression
 * over WidgetToast can cover every case without an else branch, and adding an object makes such
 * expressions fail to compile until they handle it.
 */
package com.component.common.ui.common.widget

import androidx.annotation.StringRes
import com.component.common.R

/**
 * The three properties are set once by each object and are read-only; the annotation lets lint
 * check that stringRes is a string resource id.
 */
sealed class WidgetToast(
    @StringRes val stringRes: Int,
    val buttonType: ButtonType,
    val actionType: ActionType
) {
    /**
     * As a data object, each case has a single instance, value equality and a toString that prints
     * the object name, so callers can match it by == or by type.
     */
    data object DisconnectServer :
        WidgetToast(R.string.text_livestream_widget_disconnect_server, ButtonType.TRY_AGAIN, ActionType.CANCEL)

    data object Unauthorized :
        WidgetToast(R.string.text_livestream_widget_unauthorized, ButtonType.NONE, ActionType.CANCEL)

    data object TokenConflict :
        WidgetToast(R.string.text_livestream_widget_token_conflict, ButtonType.LOGIN, ActionType.CANCEL)

    data object BetStop :
        WidgetToast(R.string.text_livestream_widget_bet_stop, ButtonType.NONE, ActionType.CANCEL)

    data object FullBet :
        WidgetToast(R.string.text_livestream_widget_full, ButtonType.AGREE, ActionType.CANCEL)

    data object BetLimitReached :
        WidgetToast(R.string.text_livestream_widget_bet_limit_reached, ButtonType.NONE, ActionType.CANCEL)

    data object InsufficientBalance :
        WidgetToast(R.string.text_livestream_widget_insufficient_balance, ButtonType.TOP_UP, ActionType.CANCEL)

    data object TransactionFail :
        WidgetToast(R.string.text_livestream_widget_transaction_failed, ButtonType.NONE, ActionType.CANCEL)

    /**
     * PauseStreaming is the only case whose action is ActionType.REPLAY rather than CANCEL.
     */
    data object PauseStreaming :
        WidgetToast(R.string.text_livestream_widget_pause, ButtonType.LOGIN, ActionType.REPLAY)

    data object Maintenance :
        WidgetToast(R.string.text_livestream_widget_maintenance, ButtonType.NONE, ActionType.CANCEL)

    /**
     * LoginRequired is the only case whose action is ActionType.NONE, so only its button carries
     * an action.
     */
    data object LoginRequired :
        WidgetToast(R.string.text_livestream_widget_login_required, ButtonType.LOGIN, ActionType.NONE)

    data object RegionBlock :
        WidgetToast(R.string.text_livestream_widget_region_block, ButtonType.NONE, ActionType.CANCEL)

    data object InvalidBet :
        WidgetToast(R.string.text_livestream_widget_invalid_bet, ButtonType.NONE, ActionType.CANCEL)

    data object InternalServerError :
        WidgetToast(R.string.text_livestream_widget_internal_server_error, ButtonType.NONE, ActionType.CANCEL)

    data object TokenBanned :
        WidgetToast(R.string.text_livestream_widget_token_banned, ButtonType.NONE, ActionType.CANCEL)

    data object TransactionProhibited :
        WidgetToast(R.string.text_livestream_transaction_prohibited, ButtonType.NONE, ActionType.CANCEL)
}
