/*
 * Builds a TipRequest from the amount, the TipDealer game code and two fixed strings, then sends
 * it as Gson JSON.
 */
package com.component.xocdia.data.manager.wss

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson

suspend fun XDGameWssManagerImpl.sendTipRequest(tipAmount: Long){
    val tipReq = TipRequest(tipAmount, XDWssCommand.GameCode.TipDealer.value, "xoc_dia_77786", "77786")
    val json = Gson().toJson(tipReq)
    send(json)
}
