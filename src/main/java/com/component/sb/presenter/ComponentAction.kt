package com.component.sb.presenter

import com.component.sb.data.manager.userManager.UserError
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.n.api.network.model.AccountData
import language.Language

/**
 * Actions handled by the component.
 */
sealed class ComponentAction {
    /**
     * Action to start the component with the given parameters.
     * @param garveLia Token passed to the component.
     * @param agentId Agent identifier.
     * @param language Language to use.
     * @param eventDetailNav Optional match detail navigation.
     */
    data class StartComponent(
        val garveLia: String,
        val agentId: String,
        val language: Language,
        val eventDetailNav: MatchDetailNav? = null
    ) : ComponentAction()

    /**
     * Action to execute the given callback action.
     * @param action The CallbackAction to execute.
     */
    data class ExecuteAction(val action: CallbackAction) : ComponentAction()

    /**
     * Action carrying new account data.
     * @param account The new account data.
     */
    data class AccountUpdate(val account: AccountData?) : ComponentAction()

    /**
     * Action carrying a user error.
     * @param error The new error data.
     */
    data class UserErrorUpdate(val error: UserError) : ComponentAction()
}
