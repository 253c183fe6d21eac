/*
 * Holds the socket message codes and request text for table 77782. GameCode gives each known code
 * a named object carrying its integer value. The functions build outgoing JSON with string
 * templates, except getTipCommand, which uses Gson.
 */
package com.component.taixiujp.data.manager

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson

object TXJPWssCommand {
    /**
     * Because GameCode is sealed and its cases are data objects, each code is a singleton, and a
     * when over GameCode can cover every case without an else.
     */
    sealed class GameCode(val value: Int) {
        data object History : GameCode(100)
        data object TipDealer : GameCode(201)
        data object Update : GameCode(101)
        data object BetResult : GameCode(103)
        data object FinishRound : GameCode(104)
        data object BalanceUpdated : GameCode(102)
        data object UpdateWinners : GameCode(109)
        data object BeHistory : GameCode(116)
        data object BeJackpotHistory : GameCode(117)
        data object BeJackpotHistoryPlayer : GameCode(118)
        data object Unauthorized : GameCode(401)
        data object Maintenance : GameCode(403)
        data object TransactionProhibited : GameCode(416)
        data object TokenConflict : GameCode(415)
    }

    fun getHistoryCommand(page: Int, pageSize: Int): String {
        // Values are put in as written: page 2 with pageSize 5 gives
        // {"code":218,"tableId":"77782","page":2,"pageSize":5}.
        return """{"code":218,"tableId":"77782","page":$page,"pageSize":$pageSize}"""
    }

    fun getHistoryJackpotCommand(page: Int, pageSize: Int): String {
        // This has the same shape as getHistoryCommand but uses code 219.
        return """{"code":219,"tableId":"77782","page":$page,"pageSize":$pageSize}"""
    }

    /**
     * This message has no parameters, so it is a compile-time constant rather than a function.
     */
    const val GAME_FIRST_ACTIVE_COMMAND =
        "{\"code\":213,\"tableId\":\"77782\"}"

    fun getHistoryPlayerCommand(page: Int, pageSize: Int, roundId: String): String {
        // The two flags are always true, and page and pageSize select player bets for one round:
        // page 1, size 10 gives "playerBetsPage":1,"playerBetsPageSize":10.
        return """{"code":220,"tableId":"77782","roundId":"$roundId","onlyJackpotWinners":true,"includesPlayerBets":true, "playerBetsPage":$page,"playerBetsPageSize":$pageSize}"""
    }

    /** The tip for the dealer (code 201), in the table's tip room. */
    fun getTipCommand(amount: Long): String {
        // Key names come from the TipRequest fields through Gson, not from a hand-written
        // template.
        return Gson().toJson(TipRequest(amount, GameCode.TipDealer.value, "sicbo_77782", "77782"))
    }
}
