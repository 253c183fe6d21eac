/*
 * Builds a tip request for table 77778 with TipDealer's code 201 and room "baccarat_77778", turns
 * it into JSON with Gson, and passes it to send.
 */
package com.component.baccarat.data.manager

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson

fun BCRGameWssManagerImpl.requestTipNow(amount: Long) {
    val tipRequest = TipRequest(
        amount = amount,
        code = BCRWssCommand.GameCode.TipDealer.value,
        roomId = "baccarat_77778",
        tableId = "77778"
    )
    val gson = Gson()
    val result = gson.toJson(tipRequest)
    send(result)
}
