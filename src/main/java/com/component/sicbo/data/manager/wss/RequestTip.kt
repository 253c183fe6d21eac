package com.component.sicbo.data.manager.wss

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson

fun SBGameWssManagerImpl.requestTip(amount: Long) {
    // The room fields are fixed, and tableId matches the id sent with bet requests.
    val tipRequest = TipRequest(
        amount = amount,
        code = SBWssCommand.GameCode.TipDealer.value,
        roomId = "sicbo_77783",
        tableId = "77783"
    )

    val jsonTip = Gson().toJson(tipRequest)
    send(jsonTip)
}
