/*
 * Builds JSON command strings that all target one fixed table id, and defines the numeric codes
 * that identify each message kind as a closed sealed class.
 */
package com.component.rongho.data.manager.manager

object RHWssCommand {
    private const val TABLE_ID = "314"
    /**
     * Sends only code 213 and the table id, so unlike the history command it takes no arguments.
     */
    const val GAME_FIRST_ACTIVE_COMMAND = "{\"code\":213,\"tableId\":\"$TABLE_ID\"}"

    fun getHistoryCommand(page: Int, pageSize: Int): String {
        // Page numbers go in unquoted: page 2 with pageSize 20 gives "page":2,"pageSize":20 after
        // the code 218 and table id.
        return "{\"code\":218,\"tableId\":\"$TABLE_ID\",\"page\":$page,\"pageSize\":$pageSize}"
    }

    /**
     * The private constructor keeps the codes to these objects alone; no two share a value.
     */
    sealed class GameCode private constructor(val value: Int) {
        data object History : GameCode(100)
        data object Update : GameCode(101)
        data object BalanceUpdated : GameCode(102)
        data object BetResult : GameCode(103)
        data object FinishRound : GameCode(104)
        data object UpdateWinners : GameCode(109)
        data object TipDealer : GameCode(201)
        data object ChangeShoeBar : GameCode(111)
        data object BeHistory : GameCode(116)

        data object Unauthorized : GameCode(401)
        data object Maintenance : GameCode(403)
        data object TokenConflict : GameCode(415)
        data object TransactionProhibited : GameCode(416)
    }
}
