/*
 * Contract exposing Volta events as a string Flow and placing Volta orders.
 */
package com.component.sb.data.repository.volta

import com.component.sb.data.model.request.VoltaPBEntity
import kotlinx.coroutines.flow.Flow

interface VoltaRepository {
    val voltaEvent: Flow<String>

    fun voltaPlaceOrder(pbEntity: VoltaPBEntity): Flow<String>
}
