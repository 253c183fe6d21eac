/*
 * Builds a tip request with fixed room and table ids and sends it over the socket as JSON. The
 * amount is not checked.
 */
package com.component.rongho.data.manager.manager

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl

internal fun sendTip(impl: MiniGameWssManagerImpl, amount: Long) {
    val tipRequest = TipRequest(
        amount = amount,
        code = RHWssCommand.GameCode.TipDealer.value,
        roomId = "dragontiger_314",
        tableId = "314",
    )
    impl.send(Gson().toJson(tipRequest))
}
