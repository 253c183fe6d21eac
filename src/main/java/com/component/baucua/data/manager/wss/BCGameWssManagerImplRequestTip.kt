/*
 * Builds a TipRequest from the amount and the TipDealer code (201), serializes it to JSON with
 * Gson and sends it over the socket.
 */
package com.component.baucua.data.manager.wss

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl

internal fun MiniGameWssManagerImpl.sendTipRequest(
    amount: Long,
) {
    val tipRequest = TipRequest(
        amount = amount,
        code = BCWssCommand.GameCode.TipDealer.value,
        roomId = "bau_cua_77784",
        tableId = "77784",
    )
    send(Gson().toJson(tipRequest))
}
