/*
 * Builds a dealer tip request and sends it as JSON through the mini-game socket manager.
 */
package com.component.taixiujp.data.manager

import com.component.common.network.model.request.TipRequest
import com.google.gson.Gson
import core.api.a.mini.manager.wss.MiniGameWssManagerImpl

class RequestTipSender(
    private val amount: Long,
    private val impl: MiniGameWssManagerImpl
) {

    operator fun invoke() {
        // These are the same four TipRequest arguments that TXJPWssCommand.getTipCommand passes,
        // so both produce the same JSON.
        val tipReq: TipRequest =
            TipRequest(
                amount,
                TXJPWssCommand.GameCode.TipDealer.value,
                "sicbo_77782",
                "77782",
            )
        val tipJson =
            Gson().toJson(tipReq)
        impl.send(tipJson)
    }
}
