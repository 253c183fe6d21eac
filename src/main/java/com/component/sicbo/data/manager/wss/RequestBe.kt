/*
 * Maps each chosen BeAmount to a request entry named by BeType.getBeName, keeping its amount. It
 * wraps the entries with the fixed code 200 and table id "77783", then sends the Gson JSON over
 * the socket.
 */
package com.component.sicbo.data.manager.wss

import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.sicbo.data.model.BeAmount
import com.component.sicbo.data.model.BeType
import com.google.gson.Gson

fun SBGameWssManagerImpl.requestBe(beList: List<BeAmount>) {
    val mapConverted = beList.map {
        BeAmountRequest(
            type = BeType.getBeName(it.type),
            amount = it.amount
        )
    }

    val beRequest = BeRequest(
        200,
        "77783",
        mapConverted
    )

    val jsonBe = Gson().toJson(beRequest)
    send(jsonBe)
}
