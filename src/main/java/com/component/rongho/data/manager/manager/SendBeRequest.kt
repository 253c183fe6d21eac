/*
 * Turns a list of bets into a JSON bet request and sends it over the socket.
 */
package com.component.rongho.data.manager.manager

import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.rongho.data.manager.model.BeAmount
import com.component.rongho.data.manager.model.BeType
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl

internal fun sendBeRequest(impl: MiniGameWssManagerImpl, beList: List<BeAmount>) {
    // Keeps the order of beList. For example, two bets give two entries, each named by
    // BeType.getBeName. An empty list is still sent, with no bets.
    val beRequest = BeRequest(
        code = 200,
        tableId = "314",
        bets = beList.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) }
    )
    val json = Gson().toJson(beRequest)
    impl.send(json)
}
