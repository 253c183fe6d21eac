/*
 * Holds the JSON strings sent for table 77778 and the numeric codes that identify socket messages.
 */
package com.component.baccarat.data.manager

object BCRWssCommand {
    const val GAME_FIRST_ACTIVE_COMMAND = "{\"code\":213,\"tableId\":\"77778\"}"

    /**
     * Builds the JSON by string concatenation. For example, page 2 and pageSize 5 give
     * {"code":218,"tableId":"77778","page":2,"pageSize":5}.
     */
    fun getHistoryCommand(page: Int, pageSize: Int): String {
        return "{\"code\":218,\"tableId\":\"77778\",\"page\":" + page + ",\"pageSize\":" + pageSize + "}"
    }

    /**
     * Each object wraps one numeric code, and the values are not in order. RequestTipSender uses
     * TipDealer's value as the code of its requests.
     */
    sealed class GameCode(val value: Int) {
        data object History : GameCode(100)
        data object Update : GameCode(101)
        data object BalanceUpdated : GameCode(102)
        data object BetResult : GameCode(103)
        data object FinishRound : GameCode(104)
        data object ChangeShoeBar : GameCode(111)
        data object BeHistory : GameCode(116)
        data object TipDealer: GameCode(201)
        data object UpdateWinners : GameCode(109)
        data object TokenConflict : GameCode(415)
        data object Unauthorized : GameCode(401)
        data object TransactionProhibited : GameCode(416)
        data object Maintenance: GameCode(403)
    }
}
