/*
 * Builds the JSON text of outgoing commands, each tagged with a numeric "code" and fixed to table
 * 77785, and names a set of numeric message codes as GameCode objects. The builders only fill
 * their arguments into literal templates and keep no state, so calls may come in any order.
 */
package com.component.xocdiajp.data.manager.wss

object XDJPWssCommand {
    const val GAME_FIRST_ACTIVE_COMMAND = """{"code":210,"tableId":"77785"}"""

    /**
     * The page and pageSize values go in as bare JSON numbers with no range check, so zero or
     * negative values pass through unchanged.
     */
    fun getHistoryCommand(page: Int, pageSize: Int): String =
        """{"code":218,"tableId":"77785","page":$page,"pageSize":$pageSize}"""

    fun getHistoryJackpotCommand(page: Int, pageSize: Int): String =
        """{"code":219,"tableId":"77785","page":$page,"pageSize":$pageSize}"""

    /**
     * Here the page arguments fill playerBetsPage and playerBetsPageSize, while onlyJackpotWinners
     * and includesPlayerBets are always true.
     */
    fun getHistoryPlayerCommand(page: Int, pageSize: Int, roundId: String): String =
        """{"code":220,"tableId":"77785","roundId":"${roundId}","onlyJackpotWinners":true,"includesPlayerBets":true, "playerBetsPage":$page,"playerBetsPageSize":$pageSize}"""

    fun getTipCommand(tip: Long): String =
        """{"amount":$tip,"code":201,"roomId":"xoc_dia_77785","tableId":"77785"}"""

    /**
     * Each object wraps one code. TipDealer's 201 matches the code that getTipCommand sends.
     */
    sealed class GameCode(val value: Int) {
        data object Update : GameCode(101)
        data object BalanceUpdated : GameCode(102)
        data object BetResult : GameCode(103)
        data object FinishRound : GameCode(104)
        data object UpdateWinners : GameCode(109)
        data object History : GameCode(100)
        data object TransactionProhibited : GameCode(416)
        data object TokenConflict : GameCode(415)
        data object Maintenance : GameCode(403)
        data object TipDealer : GameCode(201)
        data object Unauthorized : GameCode(401)
        data object BeHistory : GameCode(116)
        data object BeJackpotHistory : GameCode(117)
        data object BeJackpotHistoryPlayer : GameCode(118)
    }
}
