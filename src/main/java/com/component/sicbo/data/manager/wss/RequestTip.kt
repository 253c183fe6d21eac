package com.component.sicbo.data.manager.wss

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson

fun SBGameWssManagerImpl.requestTip(amount: Long) {
    // The room fields are fixed, and roomId matches the id sent with bet requests.
    val tipRequest = TipRequest(
        amount = amount,
        gameCode = SBWssCommand.GameCode.TipDealer.value,
        roomCode = "sicbo_77783",
        roomId = "77783"
    )

    val jsonTip = Gson().toJson(tipRequest)
    send(jsonTip)
}
