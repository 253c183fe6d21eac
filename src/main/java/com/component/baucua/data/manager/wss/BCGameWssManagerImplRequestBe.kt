/*
 * Turns a list of BeAmount into a BeRequest, serializes it to JSON with Gson and sends it over the
 * socket.
 */
package com.component.baucua.data.manager.wss

import com.component.baucua.data.model.BeAmount
import com.component.baucua.data.model.BeType
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl

internal fun MiniGameWssManagerImpl.sendBeRequest(beList: List<BeAmount>) {
    // Each type becomes its name via BeType.getBeName, and an empty list gives an empty bets
    // array.
    val bet = beList.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) }
    val beRequest = BeRequest(
        code = 200,
        tableId = "77784",
        bets = bet
    )
    send(Gson().toJson(beRequest))
}
