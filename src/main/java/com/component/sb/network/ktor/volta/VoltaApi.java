package com.component.sb.network.ktor.volta;

import com.component.sb.data.model.request.VoltaPBEntity;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

public interface VoltaApi extends BaseApi {
    /**
     * The only call here with no request argument.
     */
    Object getVoltaEvent(Continuation continuation);

    /**
     * Same signature as BeApi.voltaPlaceB.
     */
    Object voltaPlaceB(VoltaPBEntity entity, Continuation continuation);
}
