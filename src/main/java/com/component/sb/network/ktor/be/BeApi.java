package com.component.sb.network.ktor.be;

import com.component.sb.data.model.request.BEntity;
import com.component.sb.data.model.request.BPLEntity;
import com.component.sb.data.model.request.BStatusEntity;
import com.component.sb.data.model.request.EventFavoriteEntity;
import com.component.sb.data.model.request.PBEntity;
import com.component.sb.data.model.request.VoltaPBEntity;

import app.auth.transport.BaseApi;

import coroutines.Continuation2;

/**
 * Betting endpoints. Each call takes one request entity plus a continuation, and the result is
 * delivered through that continuation.
 */
public interface BeApi extends BaseApi {

    Object getBetSlipByStatus(BStatusEntity entity, Continuation2 continuation);

    Object calculateB(BEntity entity, Continuation2 continuation);

    Object betsReporting(BStatusEntity entity, Continuation2 continuation);

    Object placeBPL(PBEntity entity, Continuation2 continuation);

    Object calculateBPL(BPLEntity entity, Continuation2 continuation);

    /**
     * placeB and placeBPL share PBEntity, while calculateB and calculateBPL take different request
     * types.
     */
    Object placeB(PBEntity entity, Continuation2 continuation);

    /**
     * VoltaApi declares this same signature too.
     */
    Object voltaPlaceB(VoltaPBEntity entity, Continuation2 continuation);

    Object addLeagueFavorite(EventFavoriteEntity entity, Continuation2 continuation);

    Object addEventFavorite(EventFavoriteEntity entity, Continuation2 continuation);

    Object deleteLeagueFavorite(EventFavoriteEntity entity, Continuation2 continuation);

    Object deleteEventFavorite(EventFavoriteEntity entity, Continuation2 continuation);
}
