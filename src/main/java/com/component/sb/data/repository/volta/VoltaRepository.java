package com.component.sb.data.repository.volta;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.data.model.request.VoltaPBEntity;

/**
 * Fetching the Volta event takes no input; placing an order needs the payload.
 */
public interface VoltaRepository {
    Flow getVoltaEvent();
    Flow voltaPlaceOrder(VoltaPBEntity payload);
}
