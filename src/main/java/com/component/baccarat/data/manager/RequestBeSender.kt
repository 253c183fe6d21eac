package com.component.baccarat.data.manager

import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.home.model.BeAmount
import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.google.gson.Gson

fun BCRGameWssManagerImpl.requestBeNow(beList:List<BeAmount>){
    // Every bet is sent with code 200 for table 77778. An empty beList still sends a request, with
    // an empty bets list.
    val beRequest = BeRequest(
        code = 200,
        tableId = "77778",
        bets = beList.map {
            // The server gets the bet name from BeType.getBeName, not the raw type.
            BeAmountRequest(
                type = BeType.getBeName(it.type),
                amount = it.amount
            )
        }
    )
    val gson = Gson()
    val result = gson.toJson(beRequest)
    send(result)
}
