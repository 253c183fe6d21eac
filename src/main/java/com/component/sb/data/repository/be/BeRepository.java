package com.component.sb.data.repository.be;

import flows.ResultFlow;

import com.component.sb.data.model.request.BEntity;
import com.component.sb.data.model.request.BPLEntity;
import com.component.sb.data.model.request.BStatusEntity;
import com.component.sb.data.model.request.EventFavoriteEntity;
import com.component.sb.data.model.request.PBEntity;
import com.component.sb.data.model.request.VoltaPBEntity;

/**
 * Every operation returns a ResultFlow rather than a direct value.
 */
public interface BeRepository {
    ResultFlow addEventFavorite(EventFavoriteEntity entity);

    ResultFlow addLeagueFavorite(EventFavoriteEntity entity);

    /**
     * betsReporting and getBetSlipByStatus take the same BStatusEntity type.
     */
    ResultFlow betsReporting(BStatusEntity entity);

    ResultFlow calculateB(BEntity entity);

    ResultFlow calculateBPL(BPLEntity entity);

    ResultFlow deleteEventFavorite(EventFavoriteEntity favorite);

    ResultFlow deleteLeagueFavorite(EventFavoriteEntity favorite);

    ResultFlow getBetSlipByStatus(BStatusEntity entity);

    /**
     * placeB and placeBPL share PBEntity, while their calculate counterparts take BEntity and
     * BPLEntity.
     */
    ResultFlow placeB(PBEntity entity);

    ResultFlow placeBPL(PBEntity entity);

    ResultFlow voltaPlaceOrder(VoltaPBEntity voltaPBEntity);
}
