/*
 * Holds the fixed JSON command strings and numeric message codes for the socket. GameCode wraps
 * each code in a sealed subtype, so a when over it can be exhaustive.
 */
package com.component.baucua.data.manager.wss

object BCWssCommand {
    const val GAME_FIRST_ACTIVE_COMMAND = """{"code":213,"tableId":"77784"}"""
    /**
     * Fills in the numbers by string interpolation: for example, page 2 with pageSize 5 gives
     * "page":2,"pageSize":5.
     */
    fun getHistoryCommand(page: Int, pageSize: Int): String =
        """{"code":218,"tableId":"77784","page":$page,"pageSize":$pageSize}"""

    const val HISTORIES_CALCULATE_COUNT = 20

    sealed class GameCode(val value: Int) {
        data object History : GameCode(100)
        data object Update : GameCode(101)
        data object BalanceUpdated : GameCode(102)
        data object BetResult : GameCode(103)
        data object FinishRound : GameCode(104)
        data object UpdateWinners : GameCode(109)
        data object BeHistory : GameCode(116)

        data object Unauthorized : GameCode(401)
        data object Maintenance : GameCode(403)
        data object TokenConflict : GameCode(415)
        data object TransactionProhibited : GameCode(416)

        data object TipDealer : GameCode(201)
    }
}
