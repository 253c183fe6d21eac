package com.component.sb.data.repository.be;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.data.model.request.BEntity;
import com.component.sb.data.model.request.BPLEntity;
import com.component.sb.data.model.request.BStatusEntity;
import com.component.sb.data.model.request.EventFavoriteEntity;
import com.component.sb.data.model.request.PBEntity;
import com.component.sb.data.model.request.VoltaPBEntity;

/**
 * Every operation returns a Flow rather than a direct value.
 */
public interface BeRepository {
    Flow addEventFavorite(EventFavoriteEntity entity);

    Flow addLeagueFavorite(EventFavoriteEntity entity);

    /**
     * betsReporting and getBetSlipByStatus take the same BStatusEntity type.
     */
    Flow betsReporting(BStatusEntity entity);

    Flow calculateB(BEntity entity);

    Flow calculateBPL(BPLEntity entity);

    Flow deleteEventFavorite(EventFavoriteEntity favorite);

    Flow deleteLeagueFavorite(EventFavoriteEntity favorite);

    Flow getBetSlipByStatus(BStatusEntity entity);

    /**
     * placeB and placeBPL share PBEntity, while their calculate counterparts take BEntity and
     * BPLEntity.
     */
    Flow placeB(PBEntity entity);

    Flow placeBPL(PBEntity entity);

    Flow voltaPlaceOrder(VoltaPBEntity voltaPBEntity);
}
