/*
 * Maps each BeAmount to a BeAmountRequest named by BeType.getBeName, keeping list order, and wraps
 * them in a BeRequest with the fixed values 200 and "77786". It then serializes that with Gson and
 * passes it to send; an empty list still sends a request with an empty list.
 */
package com.component.xocdia.data.manager.wss

import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.xocdia.data.model.BeAmount
import com.component.xocdia.data.model.BeType
import com.google.gson.Gson

suspend fun XDGameWssManagerImpl.sendBeRequest(beList: List<BeAmount>) {
    val beRequest = beList.map { BeAmountRequest(BeType.getBeName(it.type), it.amount) }
    val betRequest = BeRequest(200, "77786", beRequest)
    val json = Gson().toJson(betRequest)
    send(json)
}
