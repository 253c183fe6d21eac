/*
 * Turns a list of bet amounts into one JSON bet request and sends it through the mini-game socket
 * manager.
 */
package com.component.taixiujp.data.manager

import com.component.common.network.model.request.BeAmountRequest
import com.component.common.network.model.request.BeRequest
import com.component.taixiujp.data.model.BeAmount
import com.component.taixiujp.data.model.BeType
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl

class RequestBeSender(
    private val beList: List<BeAmount>,
    private val impl: MiniGameWssManagerImpl
) {

    operator fun invoke() {
        // Each type becomes its name through BeType.getBeName, and list order is kept; an empty
        // list still sends a request with no bet entries.
        val beAmounts = beList.map {
            BeAmountRequest(BeType.getBeName(it.type), it.amount)
        }
        // The table id is fixed at 77782, the same id every TXJPWssCommand message uses.
        val beReq = BeRequest(200, "77782", beAmounts)
        val beRequest = Gson().toJson(beReq)
        impl.send(beRequest)
    }
}
