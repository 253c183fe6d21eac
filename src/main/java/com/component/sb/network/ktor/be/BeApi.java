package com.component.sb.network.ktor.be;

import com.component.sb.data.model.request.BEntity;
import com.component.sb.data.model.request.BPLEntity;
import com.component.sb.data.model.request.BStatusEntity;
import com.component.sb.data.model.request.EventFavoriteEntity;
import com.component.sb.data.model.request.PBEntity;
import com.component.sb.data.model.request.VoltaPBEntity;

import app.auth.transport.BaseApi;

import kotlin.coroutines.Continuation;

/**
 * Betting endpoints. Each call takes one request entity plus a continuation, and the result is
 * delivered through that continuation.
 */
public interface BeApi extends BaseApi {

    Object getBetSlipByStatus(BStatusEntity entity, Continuation continuation);

    Object calculateB(BEntity entity, Continuation continuation);

    Object betsReporting(BStatusEntity entity, Continuation continuation);

    Object placeBPL(PBEntity entity, Continuation continuation);

    Object calculateBPL(BPLEntity entity, Continuation continuation);

    /**
     * placeB and placeBPL share PBEntity, while calculateB and calculateBPL take different request
     * types.
     */
    Object placeB(PBEntity entity, Continuation continuation);

    /**
     * VoltaApi declares this same signature too.
     */
    Object voltaPlaceB(VoltaPBEntity entity, Continuation continuation);

    Object addLeagueFavorite(EventFavoriteEntity entity, Continuation continuation);

    Object addEventFavorite(EventFavoriteEntity entity, Continuation continuation);

    Object deleteLeagueFavorite(EventFavoriteEntity entity, Continuation continuation);

    Object deleteEventFavorite(EventFavoriteEntity entity, Continuation continuation);
}
