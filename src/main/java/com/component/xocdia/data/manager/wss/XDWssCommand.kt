/*
 * Gives each named server message kind a fixed integer code through a sealed class, and builds
 * JSON command strings that always target table 77786.
 */
package com.component.xocdia.data.manager.wss

object XDWssCommand {

    /**
     * Each subclass is a singleton whose only data is value, so a code can be matched by comparing
     * integers.
     */
    sealed class GameCode(val value: Int) {
        data object Unauthorized : GameCode(401)
        data object Maintenance : GameCode(403)
        data object TokenConflict : GameCode(415)
        data object TransactionProhibited : GameCode(416)

        data object History : GameCode(100)

        data object Update : GameCode(101)

        data object BalanceUpdated : GameCode(102)

        data object BetResult : GameCode(103)

        data object FinishRound : GameCode(104)

        data object UpdateWinners : GameCode(109)

        data object BeHistory : GameCode(116)

        data object TipDealer : GameCode(201)
    }

    const val GAME_FIRST_ACTIVE_COMMAND = "{\"code\":210,\"tableId\":\"77786\"}"

    fun getHistoryCommand(page: Int, pageSize: Int): String {
        // Page and pageSize go in unquoted as JSON numbers, with no range check; page 2 and
        // pageSize 20 give {"code":218,"tableId":"77786","page":2,"pageSize":20}.
        return "{\"code\":218,\"tableId\":\"77786\",\"page\":$page,\"pageSize\":$pageSize}"
    }
}
