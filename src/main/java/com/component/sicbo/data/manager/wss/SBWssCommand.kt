package com.component.sicbo.data.manager.wss

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson

object SBWssCommand {

    /**
     * Each object carries one fixed numeric code, and no two share a value, so a received code
     * matches at most one object.
     */
    sealed class GameCode(val value: Int) {

        /**
         * Action:
         * Update Game Info
         */
        data object Update : GameCode(101)

        /**
         * Action:
         * Update winners
         */
        data object UpdateWinners : GameCode(109)
        data object BalanceUpdated : GameCode(102)

        /**
         * Action:
         * Get statistics
         */
        data object History : GameCode(100)
        data object BeHistory : GameCode(116)
        data object BetResult : GameCode(103)

        /**
         * Action:
         * Finish round
         */
        data object FinishRound : GameCode(104)
        data object Maintenance : GameCode(403)
        data object Unauthorized : GameCode(401)

        data object TokenConflict : GameCode(415)
        data object TransactionProhibited : GameCode(416)

        data object TipDealer : GameCode(201)
    }

    /* static command */
    /**
     * Action:
     * Game First Active
     */
    const val GAME_FIRST_ACTIVE_COMMAND = "{\"code\":210,\"tableId\":\"77783\"}"

    /**
     * - Action: Get History
     */
    fun getHistoryCommand(page: Int, pageSize: Int): String {
        // Built with a string template, so page and pageSize appear as bare JSON numbers; the
        // table id is the same fixed one used in GAME_FIRST_ACTIVE_COMMAND.
        return "{\"code\":218,\"tableId\":\"77783\",\"page\":$page,\"pageSize\":$pageSize}"
    }

    /**
     * - Action: Tip the dealer, on the same table and chat room as the other commands.
     */
    fun getTipCommand(amount: Long): String {
        return Gson().toJson(TipRequest(amount, GameCode.TipDealer.value, "sicbo_77783", "77783"))
    }
}
